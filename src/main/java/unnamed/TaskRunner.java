package unnamed;

/**
 * Runs its task on a WorkerThread.
 */
class TaskRunner {
    private final Runnable runnable;

    TaskRunner(Runnable runnable) {
        this.runnable = runnable;
    }

    static Runnable getRunnable(TaskRunner runner) {
        return runner.runnable;
    }
}
