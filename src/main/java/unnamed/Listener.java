/*
 * Two-callback interface signalling a start and a matching stop.
 */
package unnamed;

public interface Listener {
  void onStart();

  void onStop();
}
