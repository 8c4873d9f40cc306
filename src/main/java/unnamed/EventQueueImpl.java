/*
 * Counts the events that still wait for upload at a priority, through the upload store owned by
 * TaskManager.
 */
package unnamed;

import android.content.Context;

import com.talrabex.watcher.task.Priority2;
import com.talrabex.watcher.task.TaskManager;

/**
 * Reads the counts from the upload store of TaskManager.
 */
class EventQueueImpl implements EventQueue {
    private final Context context;

    EventQueueImpl(Context context) {
        this.context = context;
    }

    @Override
    public int count(Priority2 priority) {
        // The store is looked up on each call, so the count reflects the queue at that moment.
        return TaskManager.getInstance(context).getStore().count(priority);
    }
}
