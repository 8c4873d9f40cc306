package unnamed;

/**
 * Runs its refresh task when a RefreshRunnable fires.
 */
class RefreshController {
    private final Runnable refreshTask;

    RefreshController(Runnable refreshTask) {
        this.refreshTask = refreshTask;
    }

    static void refresh(RefreshController controller) {
        controller.refreshTask.run();
    }
}
