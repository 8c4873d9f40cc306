package unnamed;

/**
 * Marker for the listeners the account state hands its updates to.
 */
public interface BaseListener {
}
