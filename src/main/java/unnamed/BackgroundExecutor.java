package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work off the main thread on a small shared pool.
 */
public final class BackgroundExecutor {

    private static final ExecutorService pool = Executors.newFixedThreadPool(2);

    private BackgroundExecutor() {
    }

    public static void execute(Runnable runnable) {
        pool.execute(runnable);
    }
}
