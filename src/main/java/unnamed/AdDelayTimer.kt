/*
 * Runs one delayed task at a time on a daemon java.util.Timer and tracks, behind a lock, whether a
 * run is pending. Each schedule call cancels any earlier timer, marks itself running and hands
 * itself to the task before starting a fresh Timer.
 */
package unnamed

import com.skrr.ness.data.AdStyle
import java.util.Timer

class AdDelayTimer(private var style: AdStyle?) {

    private var timer: Timer? = null
    private var delayMillis: Long = 0
    private var isRunning = false
    private val runningLock = ByteArray(0)

    // Arbitrary object passed in by the caller when scheduling.
    private var localObject: Any? = null

    fun schedule(delay: Long, task: DelayedTask, localObject: Any?) {
        this.localObject = localObject
        delayMillis = delay
        // Runs after localObject and delayMillis are stored, so it keeps them, but it clears style
        // whenever an earlier timer existed.
        cancel()
        setIsRunning(true)
        task.bindTimer(this)
        timer = Timer(AdDelayTimer::class.java.name, true)
        timer?.schedule(task, delay)
    }


    private fun setIsRunning(running: Boolean) {
        synchronized(runningLock) {
            this.isRunning = running
        }
    }

    fun isRunning(): Boolean = synchronized(runningLock) {
        isRunning
    }

    /**
     * With no timer set this does nothing, so isRunning keeps its current value.
     */
    fun cancel() {
        try {
            timer?.let {
                it.cancel()
                it.purge()
                this.timer = null
                this.style = null
                setIsRunning(false)
            }
        } catch (e: Exception) {
        }
    }
}
