package unnamed;

/**
 * Holds the task a WorkerThread2 runs.
 */
class ActivityManagerHook {
    private final Runnable task;

    ActivityManagerHook(Runnable task) {
        this.task = task;
    }

    static Runnable getTask(ActivityManagerHook hook) {
        return hook.task;
    }
}
