package unnamed;

import com.talrabex.watcher.task.Priority2;

/**
 * Every event goes with the regular batches.
 */
public class DefaultClassifier implements Classifier {
    @Override
    public Priority2 classify(TrackedEvent event) {
        return Priority2.common;
    }
}
