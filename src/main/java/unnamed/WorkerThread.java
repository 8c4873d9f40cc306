/*
 * Thread that runs the runnable its owning task runner supplies.
 */
package unnamed;

class WorkerThread extends Thread {
    final TaskRunner owner;

    WorkerThread(TaskRunner taskRunner) {
        owner = taskRunner;
    }

    @Override
    public void run() {
        TaskRunner.getRunnable(owner).run();
    }
}
