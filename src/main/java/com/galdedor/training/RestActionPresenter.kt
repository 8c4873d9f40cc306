/*
 * Runs the rest countdown shown between exercises. onStart shows the next item's preview and name
 * and starts a ProgressTicker over the layout, running 10 s, or 3 s when AssetReader's time test
 * is enabled. onSecond turns the ticker's elapsed value into seconds left: it gives cues at 3, 2
 * and 1 and calls undoAction at 0. Add10 lengthens the ticker while its elapsed value stays under
 * 60 000 ms. Skip, Next and a countdown reaching 0 all end the rest through undoAction.
 */
package com.galdedor.training

import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.widget.Toast
import com.quadavel.course.AssetReader
import com.galdedor.training.ClickAction.*
import health.male.female.care.fitness.R
import unnamed.AnalyticsEvents
import unnamed.ImageLoader
import unnamed.TrainingItem

class RestActionPresenter(
    private val listener: TrainingDetailView,
    private val layout: RestActionLayout,
    private val training: TrainingItem
) : ActionActuator() {

    private var paused = false

    /**
     * Default rest length, 10 000 ms.
     */
    private val restMillis =10*1000

    // upper limit for extending the rest with "+10"
    private val trainingMillis = 60000


    /**
     * Preview size in pixels, read once from dimensions in init and used for every image load.
     */
    private var imageWidth: Int = 0
    private var imageHeight: Int = 0

    init {
        layout.setActuator(this)

        imageWidth = layout.resources.getDimensionPixelSize(R.dimen.schedule_item_img_width)
        imageHeight = layout.resources.getDimensionPixelSize(R.dimen.schedule_item_img_height)
    }

    override fun onAction(action: ClickAction) {

        when (action) {
            Back -> listener.closePage()
            Next -> listener.undoAction(this, training)
            Skip -> {
                listener.undoAction(this, training)
                AnalyticsEvents.openRestSkip(training)
            }
            Preview -> {
                listener.removeTraining(training)
                AnalyticsEvents.openRestPrevNext(training)
            }
            Add10 -> {
                // Does nothing when no ticker exists. The selected state is checked again after
                // advancing, so it turns off once elapsed reaches 60 000.
                val timer = ticker ?: return
                if (timer.elapsed < trainingMillis) {
                    timer.advance(10 * 1000)
                } else {
                    Toast.makeText(layout.context, R.string.lq, Toast.LENGTH_SHORT).show()
                }

                layout.add10Text.isSelected = timer.elapsed < trainingMillis
                AnalyticsEvents.openRestAddTen(training)
            }
            else -> {

            }
        }

    }

    override fun onStart() {
        paused = false
        layout.gif.setImageBitmap(
            ImageLoader.instance
                .load(training.getPreviewUri(), imageWidth, imageHeight)
        )
        layout.add10Text.isSelected = true

        layout.fraction.text =
            (training.position + 1).toString() + "/" + training.schedule.size
        layout.readyToGo.visibility = View.VISIBLE
        layout.nextName.visibility = View.VISIBLE
        layout.nextName.text = training.getName()

        layout.timerButton.setLabelTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            layout.context.getResources().getDimension(R.dimen.training_rest_page_time_text)
        )

        layout.timerButton.setLabelColor(Color.WHITE)
        layout.timerButton.setLabelGravity(0)
        layout.timerButton.showCompleteImage()

        val millis = if (AssetReader.isTimeTestEnabled()) 3 * 1000 else this.restMillis

       ticker = ProgressTicker(layout, millis)
        ticker?.start()
    }

    override fun onStop() {
        ticker?.stop()
    }

    override fun onPause() {
        ticker?.stop()
    }

    override fun onSecond(second: Int) {
        val timer = ticker ?: return
        // Seconds left: an elapsed value of 10 000 at second 7 gives 3.
        val count = (timer.elapsed / 1000 - second)
        layout.timerButton.showText(count.toString())
        // announce the next exercise right after the rest starts
        if (second == 1) {
            // At second 1 the method returns after the toast, so the count switch is skipped for
            // that second.
            listener.showToast(
                (layout.resources.getString(R.string.lt)).toString() + "," +
                        layout.resources.getString(R.string.lu) + "," + training.describe(
                    layout.context
                )
            )
            return
        }

        when (count) {
            0 -> listener.undoAction(this, training)
            3 -> listener.setViewMode(R.string.ln)
            2 -> listener.setViewMode(R.string.m8)
            1 -> listener.showToast(layout.context.getString(R.string.hz))
            else -> {
            }
        }
    }

    override fun onProgress(progress: Float) {
        layout.timerButton.setProgress(progress)
        // The button gets the real progress, but the listener always receives 0.0f with the flag
        // true.
        listener.performActionWithProgress(this, training, 0.0f, true)
    }

    override fun onResume() {
        ticker?.start()
    }

    override fun onComplete() {
        ticker?.stop()
    }

    override fun onRepeat() {
        onComplete()
    }

    override fun onReset() {
    }

    override fun onSkip() {
        // Unregisters the ticker rather than only stopping it.
        ticker?.unregister()
    }
}
