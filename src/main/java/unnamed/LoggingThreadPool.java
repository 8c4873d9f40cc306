/*
 * Thread pool executor that reports each task to a ThreadPoolCallback twice: just before it runs,
 * with the worker thread, and just after it finishes, with any throwable it ended with. Pool size,
 * keep-alive, queue and rejection handler go straight to ThreadPoolExecutor.
 */
package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

class LoggingThreadPool extends ThreadPoolExecutor {

    final NamedThreadPool pool;

    final ThreadPoolCallback callback;

    LoggingThreadPool ( NamedThreadPool namedthreadpool, int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue queue, RejectedExecutionHandler rejectedhandler, ThreadPoolCallback threadpoolcallback )
    {
        super ( corePoolSize, maximumPoolSize, keepAliveTime, unit, queue, rejectedhandler );
        pool = namedthreadpool;
        callback = threadpoolcallback;
    }

    @Override
    protected void beforeExecute ( Thread thread, Runnable runnable )
    {
        callback.beforeTask ( thread, runnable );
    }

    @Override
    protected void afterExecute ( Runnable runnable, Throwable throwable )
    {
        callback.afterTask ( runnable, throwable );
    }

}
