package unnamed;

/**
 * Backs off after failed uploads: each failure adds time to the next delay, a success clears it.
 */
public class Emergency {
    private static final long STEP = 10000L;
    private static final long MAX = 10 * 60 * 1000L;
    private long delay;

    public synchronized void addTime() {
        delay = Math.min(delay + STEP, MAX);
    }

    public synchronized void stop() {
        delay = 0;
    }

    public synchronized void cancel() {
        delay = 0;
    }

    public synchronized long getDelay() {
        return delay;
    }
}
