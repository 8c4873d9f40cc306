/*
 * Handles an integer result code for the monitor activity: code 0 starts measuring, 1 shows a
 * toast, and 0 through 4 each log an analytics event; other codes do nothing.
 */
package com.zenrevo.heartrate

import android.view.SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS
import android.widget.Toast
import health.male.female.care.fitness.R
import kotlin.jvm.internal.Lambda
import unnamed.AnalyticsEvents
import unnamed.Mapper

internal class HeartRateMonitorActivity1OnClick1(private val `$activity`: HeartRateMonitorActivity1) :
    Lambda<Unit>(1), Mapper<Int?, Unit> {

    override fun invoke(p1: Int?) {
        // A null argument throws NullPointerException here before any branch runs.
        onResult(p1!!.toInt())
    }

    fun onResult(p1: Int) {
        when (p1) {
            0 -> {
                // The isMeasuring guard makes repeated 0 codes harmless; the flag is set before
                // the camera starts, so a second call returns early.
                if (`$activity`.isMeasuring) {
                    return
                }
                `$activity`.isMeasuring = true
                // Holder setup and callback registration come before startCamera and startPreview.
                val surfaceView = `$activity`.surfaceView ?: throw NullPointerException()
                `$activity`.surfaceHolder = surfaceView.holder
                val surfaceHolder = `$activity`.surfaceHolder
                surfaceHolder?.setType(SURFACE_TYPE_PUSH_BUFFERS)
                val surfaceHolder2 = `$activity`.surfaceHolder
                surfaceHolder2?.addCallback(`$activity`.previewCallback)
                `$activity`.startCamera()
                `$activity`.startPreview()
                AnalyticsEvents.openHrPerFragment(0)
            }
            1 -> {
                Toast.makeText(`$activity`, R.string.cn, Toast.LENGTH_SHORT).show()
                AnalyticsEvents.openHrPerFragment(1)
            }
            2 -> {
                AnalyticsEvents.openHrPerFragment(2)
            }
            3 -> {
                AnalyticsEvents.openHrOnFragment("set")
            }
            4 -> {
                AnalyticsEvents.openHrOnFragment("later")
            }
        }
    }
}
