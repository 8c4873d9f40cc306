/*
 * TimeSource backed by the device's wall clock in milliseconds.
 */
package unnamed;

class SystemTimeSource implements TimeSource {
    @Override
    public long now() {
        return System.currentTimeMillis();
    }
}
