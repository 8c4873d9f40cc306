package unnamed;

/**
 * The tracker registered under "process".
 */
public class ProcessTracker {
}
