package unnamed;

import okhttp3.internal.Util;

/**
 * Rename the thread while the runnable is running
 * <p/>
 * The name is applied before the execution start and rolled back after it.
 */
public abstract class NamedRunnable implements Runnable {

    protected final String threadName;

    public NamedRunnable(String format, Object... args) {
        this.threadName = Util.format(format, args);
    }

    @Override
    public final void run() {
        String oldName = Thread.currentThread().getName();
        Thread.currentThread().setName(threadName);
        try {
            execute();
        } finally {
            Thread.currentThread().setName(oldName);
        }
    }

    protected abstract void execute();

}
