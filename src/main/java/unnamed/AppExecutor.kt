/*
 * Runs disk-IO work on a fixed pool of two threads and main-thread work through a Handler on the
 * main Looper. The Handler is created lazily on the first post and reused after that.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.arch.core.executor.TaskExecutor
import android.support.annotation.RestrictTo
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class AppExecutor : TaskExecutor() {
    private val lock = Any()
    private val backgroundPool: ExecutorService = Executors.newFixedThreadPool(2)

    @Volatile
    private var mainHandler: Handler? = null

    override fun executeOnDiskIO(runnable: Runnable) {
        backgroundPool.execute(runnable)
    }

    override fun postToMainThread(runnable: Runnable) {
        // This is double-checked locking. The volatile field lets the unlocked first check skip
        // the lock once the handler exists, and the second check keeps two racing threads from
        // each creating one.
        if (mainHandler == null) {
            synchronized(lock) {
                if (mainHandler == null) {
                    mainHandler = Handler(Looper.getMainLooper())
                }
            }
        }
        mainHandler!!.post(runnable)
    }

    override fun isMainThread(): Boolean {
        return Looper.getMainLooper().getThread() === Thread.currentThread()
    }
}
