package unnamed;

/**
 * Events waiting for upload, by priority.
 */
public interface EventQueue {
    int count(com.talrabex.watcher.task.Priority2 priority);
}
