/*
 * Callback taking a success flag and a message; it also inherits the members of ShapeDataHolder.
 */
package unnamed;

public interface StatusListener extends ShapeDataHolder {
    void onResult(boolean success, String message);
}
