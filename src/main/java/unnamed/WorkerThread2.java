package unnamed;

class WorkerThread2 extends Thread {
    final ActivityManagerHook target;

    WorkerThread2(ActivityManagerHook hook) {
        this.target = hook;
    }

    @Override
    public void run() {
        ActivityManagerHook.getTask(this.target).run();
    }
}
