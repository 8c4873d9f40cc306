/*
 * Runnable that calls the static RefreshController.refresh on its captured target each time it
 * runs.
 */
package unnamed;

class RefreshRunnable implements Runnable {
    final RefreshController target;

    RefreshRunnable(RefreshController target) {
        this.target = target;
    }

    @Override
    public void run() { RefreshController.refresh(target); }
}
