/*
 * Runs the ten-second ready countdown shown before a training item. The constructor registers this
 * presenter as the layout's actuator, and onStart fills the layout and starts a ProgressTicker.
 * The ticker's callbacks update the countdown label and ring and pass progress to the
 * TrainingDetailView, which also receives the page requests from button clicks. Lifecycle
 * callbacks stop, restart or unregister the ticker and steer the layout's video.
 */
package com.galdedor.training

import android.view.View
import health.male.female.care.fitness.R
import unnamed.AnalyticsEvents
import unnamed.TrainingItem

class TrainingActionPresenter(private val stage: TrainingDetailView,
                              private val layout: TrainingActionLayout,
                              private val training: TrainingItem) : ActionActuator() {

    init {
        layout.setActuator(this)
    }

    override fun onAction(action: ClickAction) {
        when (action) {
            ClickAction.Sound -> {
                // The new flag is the inverse of the button's current state, and the button then
                // mirrors the timer, so the two stay in step.
                timer.isSoundEnabled = !layout.soundBtn.isSelected
                layout.soundBtn.isSelected = timer.isSoundEnabled
            }
            ClickAction.Music -> {
                timer.isMusicEnabled = !layout.musicBtn.isSelected
                layout.musicBtn.isSelected = timer.isMusicEnabled
                // The stage shows loading only while music is switched on.
                stage.setLoading(layout.musicBtn.isSelected)
            }
            ClickAction.Back -> {
                stage.closePage()
            }
            ClickAction.VideoBtn -> {
                stage.showTraining(training)
            }
            ClickAction.Help -> {
                stage.removeTraining(training)
            }
            ClickAction.Skip -> {
                stage.undoAction(this, training)
                AnalyticsEvents.openReadySkip(training)
            }
            ClickAction.Layout, ClickAction.Timer -> {
                stage.refresh()
            }
            else -> {
            }
        }
    }

    override fun onStart() {
        layout.setTraining(training)

        layout.soundBtn.isSelected = timer.isSoundEnabled
        layout.musicBtn.isSelected = timer.isMusicEnabled
        // Position is zero-based, so position 0 of 12 reads "1/12".
        layout.fraction.text = (training.position+1).toString() + "/" + training.schedule.total

        layout.readLy.visibility = View.VISIBLE
        layout.readNextName.text = training.getName()
        layout.playTools.visibility = View.INVISIBLE
        layout.mReadyTimer.setLabelColor(layout.mReadyTimer.resources.getColor(R.color.h0))
        layout.mReadyTimer.setLabelTextSize(40f)

        // The duration is in milliseconds, and its ten seconds match the final case handled in
        // onSecond.
        ticker = ProgressTicker(layout, 10*1000)
        ticker!!.start()

        training.setStartTime(System.currentTimeMillis())
        AnalyticsEvents.openReadyFragment(training)
    }

    override fun onStop() {
        onPause()
    }

    override fun onSecond(second: Int) {
        // Ticks that arrive before onStart has created a ticker are ignored.
        ticker ?: return
        // With elapsed at 10000 and second 3, the label shows 7.
        val left = ticker!!.elapsed / 1000 - second
        layout.mReadyTimer.showText("$left")
        when(second) {
            0 -> {
                stage.setViewMode(R.string.m5)
            }
            3 -> {
                stage.showToast("${layout.resources.getString(R.string.lu)},${training.describe(layout.context)}")
            }
            // At the end of the countdown the stage moves on through the same call that Skip uses.
            10 -> {
                stage.undoAction(this, training)
            }
        }
    }

    override fun onProgress(progress: Float) {
        layout.mReadyTimer.setProgress(progress)
        stage.performActionWithProgress(this, training, 0f, true)
    }

    override fun onPause() {
        ticker?.stop()
        layout.stopVideo()
    }

    override fun onSkip() {
        // Unlike onPause, this unregisters the ticker rather than stopping it.
        ticker?.unregister()
        layout.stopVideo()
    }

    override fun onComplete() {
        if(stage.isPlaying()) {
            ticker?.stop()
        }
        layout.playVideo()
    }

    override fun onRepeat() {
        onComplete()
    }

    override fun onResume() {
        if(stage.isPlaying()) {
            ticker?.start()
        }
        layout.pauseVideo()
    }

    override fun onReset() {
        layout.resumeVideo()
    }

}
