package unnamed;

import android.os.MessageQueue;

/**
 * Keeps the message queue of the looper a LooperQueueRunnable ran on.
 */
class QueueOwner {
    private MessageQueue queue;

    static void setQueue(QueueOwner owner, MessageQueue queue) {
        owner.queue = queue;
    }
}
