package unnamed;

/**
 * Hooks of a NamedThreadPool around each task: before it runs on its thread, and after it ends
 * (with the Throwable it threw, or null).
 */
public interface ThreadPoolCallback {

    void beforeTask(Thread thread, Runnable runnable);

    void afterTask(Runnable runnable, Throwable throwable);
}
