/*
 * Supplies a Result of R on request, given force and online flags.
 */
package unnamed;

public interface ConditionalProvider<R> {
    Result<R> request(boolean force, boolean online);
}
