/*
 * Declares one action with no arguments and no result, for implementers to define.
 */
package unnamed;

public interface RequestFactory {
    void execute();
}
