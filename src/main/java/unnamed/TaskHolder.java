/*
 * Store of cached ads keyed by an integer ramp limit, with get, peek, list and put operations.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public interface TaskHolder {
    CachedAd getTask(int rampLimit);

    CachedAd peekTask(int rampLimit);

    CopyOnWriteArrayList<CachedAd> getTaskList(int rampLimit);

    void putTask(int rampLimit, CachedAd ad);
}
