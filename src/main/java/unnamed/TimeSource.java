/*
 * Supplies a current time as a long, so callers can swap the clock.
 */
package unnamed;

public interface TimeSource {
    long now();
}
