/*
 * Declares the callbacks a timed training action receives and an inner ticker that drives them.
 * ProgressTicker registers with FrameTicker in start and posts itself to a view on each tick. In
 * run it compares the stopwatch reading against offset plus accumulated milliseconds, then calls
 * onSecond and onProgress. start must come before the first tick, because run dereferences the
 * stopwatch.
 */
package com.galdedor.training

import android.view.View

import com.galdedor.utils.StopWatch
import com.calleto.android.FrameTicker

import java.util.concurrent.TimeUnit

import unnamed.AppDataManager

abstract class ActionActuator {

    val timer: AppDataManager
    protected var ticker: ProgressTicker?=null

    init {
        this.timer= AppDataManager.getInstance()
    }

    abstract  fun onProgress(progress: Float)

    abstract fun onSecond(second:Int)

    abstract fun onAction(action:ClickAction)

    abstract fun onStart()

    abstract fun onStop()

    abstract fun onRepeat()

    abstract fun onSkip()

    abstract fun onPause()

    abstract fun onResume()

    abstract fun onReset()

    abstract fun onComplete()

    // Reports progress and whole seconds to the actuator on every frame tick, posted to the view's thread
    inner class ProgressTicker(private val view: View,private var offset: Int): FrameTicker.Task(50), Runnable {
        // -1 never matches a real second, so the first tick always reports second 0.
        private var lastSecond=-1
        private var stopwatch: StopWatch? = null
        private var accumulated = 0//累计经过的时间



        override fun scheduleTick() {
            view.post(this)
        }

        override fun run() {
            val total = elapsed


            val shouldTick = stopwatch!!.elapsedTime.toInt()
            val progress = shouldTick * 1.0f / total
            var second=(shouldTick/1000)

            //run over should stop ticker

            if (shouldTick>total)
            {
                // Past the target the second is clamped: a total of 30000 and a reading of 30400
                // report second 30 and progress 1.0.
                second=(total/1000)

                if (lastSecond!=second)
                {
                    lastSecond=second
                    onSecond(second)
                    unregister()

                }

                onProgress(1.0f)

                return

            }

            if (lastSecond!=second)
            {
                lastSecond=second
                onSecond(second)
            }



            onProgress(progress)


        }

        // Lengthens the target and clears lastSecond so the next tick re-sends onSecond, then
        // returns the new target.
        fun advance(delta: Int): Int {
            accumulated += delta
            this.lastSecond=-1
            return elapsed
        }

        val elapsed: Int
            get() = offset + accumulated

        // Before start this only unregisters. Afterwards the time since the last start is added to
        // the stopwatch.
        fun stop() {
            FrameTicker.getInstance().removeListener(this)
            if (stopwatch == null) return
            val now = System.currentTimeMillis()
            val elapsedTime = now - stopwatch!!.startTime
            stopwatch!!.addElapsedTime(elapsedTime)
            stopwatch!!.setStartTime(System.currentTimeMillis())
        }

        fun unregister() {
            FrameTicker.getInstance().removeListener(this)
        }

        // The stopwatch is created once and reused, so time banked by stop survives a restart.
        fun start() {

            if (stopwatch==null) stopwatch =  StopWatch(TimeUnit.MICROSECONDS)
            stopwatch!!.setStartTime(System.currentTimeMillis())
            FrameTicker.getInstance().addListener(this)

        }
    }

}
