/*
 * Yes-or-no test applied to a single TrackedEvent.
 */
package unnamed;

public interface Predicate {
    boolean test(TrackedEvent s);
}
