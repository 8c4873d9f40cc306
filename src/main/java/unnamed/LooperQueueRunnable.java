package unnamed;

import android.os.Looper;

class LooperQueueRunnable implements Runnable {
    final QueueOwner owner;

    LooperQueueRunnable(QueueOwner owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        QueueOwner.setQueue(this.owner, Looper.myQueue());
    }
}
