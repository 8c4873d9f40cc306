/*
 * Wraps a ThreadPoolExecutor under a name. Each pool built through create is recorded in a static
 * map keyed by that name, and a later pool with the same name replaces the earlier entry. Tasks go
 * straight to the executor, and any it rejects go to a rejection handler bound to this pool. The
 * static accessors expose each pool's lock and pending-task queue to other code in the package.
 */
package unnamed;

import android.os.Build;

import java.util.HashMap;
import java.util.Queue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class NamedThreadPool {
    private static HashMap<String, NamedThreadPool> poolsByName
            = new HashMap<String, NamedThreadPool>();

    private final static TimeUnit keepAliveUnit = TimeUnit.SECONDS;

    private String name;
    private ThreadPoolExecutor executor = null;
    private Queue<Runnable> pendingTasks = null;
    private RejectedExecutionHandler rejectionHandler = null;

    private Object lock = new Object();

    static Object getLock(NamedThreadPool pool) {
        return pool.lock;
    }

    static Queue getPendingTasks(NamedThreadPool pool) {
        return pool.pendingTasks;
    }

    private NamedThreadPool(int initialCapacity, int maxCapacity, long keepAliveTime, TimeUnit keepAliveUnit, boolean usePriorityQueue, ThreadPoolCallback callback) {
        pendingTasks = new ConcurrentLinkedQueue<Runnable>();

        initRejectionHandler();
        BlockingQueue<Runnable> queueToUse;

        // The two queues treat 16 differently: LinkedBlockingQueue caps the backlog at 16 tasks,
        // so later tasks spill to the rejection handler, while for PriorityBlockingQueue 16 is
        // only an initial size and the queue grows without bound.
        if(usePriorityQueue) {
            queueToUse = new PriorityBlockingQueue<Runnable>(DEFAULT_QUEUE_CAPACITY);
        } else {
            queueToUse = new LinkedBlockingQueue<Runnable>(DEFAULT_QUEUE_CAPACITY);
        }

        // With a callback, the executor is a LoggingThreadPool that is also given this pool and
        // the callback; without one, it is a plain ThreadPoolExecutor.
        if(callback == null) {
            executor = new ThreadPoolExecutor(initialCapacity, maxCapacity, keepAliveTime, keepAliveUnit, queueToUse, rejectionHandler);
        } else {
            executor = new LoggingThreadPool(this, initialCapacity, maxCapacity, keepAliveTime, keepAliveUnit, queueToUse, rejectionHandler, callback);
        }
    }

    private NamedThreadPool() {
        // The no-argument form makes a fixed pool of 4 threads with zero keep-alive, a FIFO queue
        // and no callback. It is not registered by name, because only create does that.
        this(DEFAULT_INITIAL_CAPACITY, DEFAULT_INITIAL_CAPACITY, ZERO_KEEP_ALIVE, keepAliveUnit, false, null);
    }

    public static NamedThreadPool create(String poolName, int initialCapacity, int maxCapacity, long keepAliveTime, TimeUnit unit, boolean useCompare, ThreadPoolCallback callback) {
        // Invalid arguments return null instead of throwing: a null or blank name, a negative core
        // size, a maximum of zero or below the core size, or a negative keep-alive. For example,
        // create("io", 2, 1, ...) returns null because 1 < 2.
        if(poolName == null || "".equals(poolName.trim()) || initialCapacity < 0 || maxCapacity <= 0 || maxCapacity < initialCapacity || keepAliveTime < 0) {
            return null;
        }

        NamedThreadPool pool = new NamedThreadPool(initialCapacity, maxCapacity, keepAliveTime, unit, useCompare, callback);
        pool.name = poolName;

        // The registry is a plain HashMap, so each write locks on the map itself.
        synchronized (poolsByName) {
            poolsByName.put(poolName, pool);
        }

        return pool;
    }

    private void initRejectionHandler() {
        rejectionHandler = new QueueingRejectionHandler(this);
    }

    public void execute(Runnable task) {
        // A null task is ignored instead of being passed on, since ThreadPoolExecutor.execute
        // throws on null.
        if (task != null) {
            executor.execute(task);
        }
    }

    public void setCoreThreadTimeout(boolean allowTimeout) {
        // allowCoreThreadTimeOut is only called above SDK level 8.
        if (Build.VERSION.SDK_INT > 8) {
            executor.allowCoreThreadTimeOut(allowTimeout);
        }
    }

    private static final int DEFAULT_QUEUE_CAPACITY = 16;
    private static final int DEFAULT_INITIAL_CAPACITY = 4;
    private static final int ZERO_KEEP_ALIVE = 0;
}
