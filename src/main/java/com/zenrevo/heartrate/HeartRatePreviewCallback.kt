/*
 * Estimates heart rate from camera preview frames by tracking the average red level of each frame.
 * Each frame's red value is compared with the mean of recent positive samples in a ring buffer,
 * and a switch into the RED state counts as one beat. Once at least a second has passed since the
 * window start, the beats become beats per minute. Readings in range are averaged with earlier
 * ones, shown, added to the peak list and used to advance the progress view. All state lives on
 * the activity, and the shared processing flag stops frames from being handled at the same time.
 */
package com.zenrevo.heartrate

import android.hardware.Camera
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import com.calleto.android.DebugLog
import health.male.female.care.fitness.R

internal class HeartRatePreviewCallback(private val activity: HeartRateMonitorActivity1) :
    Camera.PreviewCallback {

    override fun onPreviewFrame(bs: ByteArray?, camera: Camera?) {
        val frame = bs ?: throw NullPointerException()
        if (!activity.isMeasuring) {
            return
        }
        val size = camera!!.parameters.previewSize ?: throw NullPointerException()
        // Only one frame is handled at a time, so every return path below clears the flag again;
        // if one did not, no later frame would ever be processed.
        if (!activity.processing.compareAndSet(false, true)) {
            return
        }
        val width = size.width
        val height = size.height
        val red = activity.decodeYUV420SPtoRedAvg(frame.clone(), height, width)
        DebugLog.log("decodeYUV420SPtoRedAvg:$red")
        activity.redAverage = red
        // A red average of exactly 0 or 255 is dropped before it reaches the buffer or the beat
        // logic.
        if (red == 0 || red == 255) {
            activity.processing.set(false)
            return
        }

        var count = 0
        var currentRedAvg = 0
        run {
            var i = 0
            val length = activity.redValues.size
            while (i < length) {
                if (activity.redValues[i] > 0) {
                    currentRedAvg += activity.redValues[i]
                    ++count
                }
                ++i
            }
        }
        // Only positive slots count, so unfilled zero slots do not pull the mean down; for
        // example, a buffer of [120, 130, 0] gives 250 / 2 = 125.
        val avg = if (count > 0) currentRedAvg / count else 0
        var type: HeartRateMonitorActivity1.TYPE? = activity.currentType
        if (red < avg) {
            // Red
            type = HeartRateMonitorActivity1.TYPE.RED
            // A beat is counted only on the transition into RED, so a run of frames below the mean
            // adds just one beat.
            if (type != activity.currentType) {
                activity.beatCount += 1.0
                activity.redCount = 0.0
            }
        } else if (red > avg) {
            type = HeartRateMonitorActivity1.TYPE.GREEN
        }
        // The index wraps before the write, so it cycles through the ring and overwrites the
        // oldest sample.
        if (activity.redIndex == activity.redSize) {
            activity.redIndex = 0
        }
        activity.redValues[activity.redIndex] = red
        ++activity.redIndex
        if (type !== activity.currentType) {
            activity.currentType = type
        }

        val endTime = System.currentTimeMillis()
        // This is the time in seconds since the current counting window began.
        val totalTimeInSecond = (endTime - activity.windowStart) / 1000.0

        if (totalTimeInSecond >= 1) {
            // For example, 2 beats over 1.5 s gives 2 / 1.5 * 60 = 80 bpm.
            val heartRate = (activity.beatCount / totalTimeInSecond * 60.0).toInt()
            val deltaTime = endTime - activity.lastPeakMillis
            // Measurement ends when red is below 200, a window has started and more than 2 s have
            // passed since the last accepted reading; the average is stored only if peaks exist.
            if (red < 200 && activity.windowStart.toDouble() != 0.0 && deltaTime / 1000.0 > 2) {
                // stop detector, over 2s finger not on
                if (activity.peakList != null && activity.peakList!!.size > 0) {
                    activity.heartAverage = activity.computeAverage()
                }
                activity.stage = 1
                activity.stopMonitoring()
                activity.hintText.setText(activity.getString(R.string.fv))
                activity.showStatus(activity.statusLabel())
                activity.processing.set(false)
                return
            } else if (heartRate < 30 || heartRate > 180 || red < 200) {
                // reset if HR out of range or red out of range; only a finger on starts a window
                if (red >= 200) activity.windowStart = System.currentTimeMillis()
                // Discarding the beats makes the next window count from zero.
                activity.beatCount = 0.0
                activity.processing.set(false)
                return
            } else {
                if (activity.heartIndex == activity.heartSize) {
                    activity.heartIndex = 0
                }
                activity.heartValues[activity.heartIndex] = heartRate
                ++activity.heartIndex

                var totalHeartRate = 0
                var heartRateIndex = 0
                val heartLength = activity.heartValues.size
                var i = 0
                while (i < heartLength) {
                    if (activity.heartValues[i] > 0) {
                        totalHeartRate += activity.heartValues[i]
                        ++heartRateIndex
                    }
                    ++i
                }
                // heartRateIndex is at least 1 here, because the value just written lies between
                // 30 and 180.
                val averageHeartRate = totalHeartRate / heartRateIndex
                activity.hintText.setText("" + averageHeartRate)
                activity.minHeart = Math.min(averageHeartRate, activity.minHeart)
                activity.maxHeart = Math.max(averageHeartRate, activity.maxHeart)
                if (activity.peakList == null) {
                    activity.peakList = ArrayList()
                }
                activity.peakList?.add(averageHeartRate)
                activity.lastPeakMillis = System.currentTimeMillis()
                activity.beatCount = 0.0
                // The next reading counts beats from this one.
                activity.windowStart = activity.lastPeakMillis

                // The animation is loaded once and reused for every accepted reading.
                if (activity.animation == null) {
                    activity.animation = AnimationUtils.loadAnimation(activity, R.anim.m)
                    activity.animation?.setInterpolator(DecelerateInterpolator())
                }
                activity.heartView.startAnimation(activity.animation)

                // Each accepted reading adds 0.078, so the 13th reading (13 * 0.078 = 1.014)
                // reaches the end; showResult then receives the sum of all peaks, not their mean.
                activity.progressView.setProgress(activity.progressView.getProgress() + 0.078f)
                if (activity.progressView.getProgress() >= 1) {
                    var totalRate = 0
                    if (activity.peakList != null) {
                        for (rate in activity.peakList!!) {
                            totalRate += rate
                        }
                    }
                    activity.showResult(totalRate)
                }
                activity.processing.set(false)
                return
            }
        }

        // This point is reached when less than a second has elapsed, so the frame has only updated
        // the buffer and the beat count.
        activity.processing.set(false)
    }
}
