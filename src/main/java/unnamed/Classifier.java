package unnamed;

import com.talrabex.watcher.task.Priority2;

/**
 * Picks the upload priority of an event.
 */
public interface Classifier {
    Priority2 classify(TrackedEvent event);
}
