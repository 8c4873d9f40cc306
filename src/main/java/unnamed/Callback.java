/*
 * Single-method completion hook with no arguments or result.
 */
package unnamed;

public interface Callback {
  void onComplete();
}
