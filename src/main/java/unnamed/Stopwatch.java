/*
 * Adds up running time across pauses: pause banks the current run, and getElapsed adds any current
 * run before converting to the unit.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Measures running time in the given unit; pause() banks the time so far, start() runs again.
 */
public class Stopwatch {
    private final TimeUnit unit;
    private long startTime = System.currentTimeMillis();
    private long banked;
    private boolean running = true;

    public Stopwatch(TimeUnit unit) {
        this.unit = unit == null ? TimeUnit.MILLISECONDS : unit;
    }

    public void pause() {
        if (running) {
            banked += System.currentTimeMillis() - startTime;
            running = false;
        }
    }

    /**
     * now is later subtracted from System.currentTimeMillis, so it has to be on that clock.
     */
    public void start(long now) {
        if (!running) {
            startTime = now;
            running = true;
        }
    }

    public long getElapsed() {
        long ms = banked + (running ? System.currentTimeMillis() - startTime : 0);
        // Example: 1500 ms banked plus a 700 ms current run gives 2200 ms, which becomes 2 in
        // SECONDS because convert truncates.
        return unit.convert(ms, TimeUnit.MILLISECONDS);
    }
}
