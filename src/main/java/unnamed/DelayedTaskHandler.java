/*
 * Runs ActionCallback tasks on a dedicated HandlerThread ten seconds after they are scheduled, one
 * pending task per integer id. Because scheduling first removes any queued message with the same
 * id, rescheduling restarts the delay and drops the earlier task. When the delay ends,
 * handleMessage calls onComplete on the handler thread.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

class DelayedTaskHandler extends Handler {

    private DelayedTaskHandler(Looper looper) {
        super(looper);
    }

    static DelayedTaskHandler create() {
        // The second argument is the thread priority passed to the HandlerThread.
        HandlerThread thread = new HandlerThread("com.talrabex.monitor", 1);
        thread.start();

        return new DelayedTaskHandler(thread.getLooper());
    }

    private void postDelayed(int id, long duration, ActionCallback task) {
        // Cancelling first means only the latest task for an id is ever delivered.
        cancel(id);
        Message message = obtainMessage(id);
        message.obj = task;
        sendMessageDelayed(message, duration);
    }

    void cancel(int id) {
        removeMessages(id);
    }

    void schedule(int id, ActionCallback task) {
        postDelayed(id, 10000L, task);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Messages without an ActionCallback payload are ignored.
        if (msg == null || msg.obj == null) {
            return;
        }

        if (msg.obj instanceof ActionCallback) {
            ((ActionCallback) msg.obj).onComplete();
        }
    }
}
