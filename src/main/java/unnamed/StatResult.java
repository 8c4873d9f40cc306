package unnamed;

/**
 * The result of a sent stats event, handed to a ResultListener.
 */
public class StatResult {
}
