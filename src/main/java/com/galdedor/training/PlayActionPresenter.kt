/*
 * Runs the exercise (play) page for one TrainingItem: it maps click actions to calls on
 * TrainingDetailView plus analytics events, prepares the layout in onStart, and reacts to the
 * ticker's per-second and progress callbacks. onStart picks one of two modes. Timed items get a
 * ticker with a fixed 60-second span and count sets through onSetCompleted. Repeated items get a
 * ticker as long as the item's duration and show a countdown. The ticker property set in onStart
 * is shared by every later callback, and each of them does nothing with it while it is null.
 * training.progress holds the number of completed sets.
 */
package com.galdedor.training

import android.media.MediaPlayer
import android.view.View
import com.galdedor.training.ClickAction.*
import health.male.female.care.fitness.R
import unnamed.ActionCallback2
import unnamed.AnalyticsEvents
import unnamed.TrainingItem

class PlayActionPresenter(
    private val stage: TrainingDetailView,
    private val layout: TrainingActionLayout,
    private val training: TrainingItem
) : ActionActuator(), ActionCallback2 {

    /**
     * Registers this presenter with the layout both as actuator and as callback, so the layout can
     * report clicks and playback events back to it.
     */
    init {
        layout.setActuator(this)
        layout.setCallBack(this)
    }

    override fun onAction(action: ClickAction) {
        when (action) {
            Layout, Timer -> {
                stage.refresh()
                AnalyticsEvents.openPauseCard(training)
            }
            Back -> stage.closePage()
            Sound -> {
                // Sets the timer to the opposite of the button's current state, then reads the
                // state back from the timer, so the button shows what the timer actually holds.
                timer.setSoundEnabled(!layout.soundBtn.isSelected)
                layout.soundBtn.isSelected = timer.isSoundEnabled
                AnalyticsEvents.openTrainingVoiceCard(training)
            }
            Music -> {
                timer.setMusicEnabled(!layout.musicBtn.isSelected)
                layout.musicBtn.isSelected = timer.isMusicEnabled
                // The loading indicator is turned on only when music has just been switched on.
                stage.setLoading(layout.musicBtn.isSelected)
            }
            Help -> {
                stage.removeTraining(training)
                AnalyticsEvents.openTrainingDetailCard(training)
            }
            Next -> {
                stage.undoAction(this, training)
                AnalyticsEvents.openTrainingNext(training)
            }
            Previous -> {
                stage.performAction(this, training)
                AnalyticsEvents.openTrainingPrevious(training)
            }
            VideoBtn -> {
                stage.showTraining(training)
                AnalyticsEvents.openTrainingVideoCard(training)
            }
            else -> {
            }
        }
    }

    override fun onStart() {
        layout.setTraining(training)
        // Position is zero-based, so item 2 of a 5-item schedule shows "3/5".
        layout.fraction.text =
            (training.position + 1).toString() + "/" + training.schedule.size
        layout.readLy.visibility = View.INVISIBLE
        layout.playTools.visibility = View.VISIBLE
        layout.mReadyTimer.visibility = View.INVISIBLE
        layout.readSkip.visibility = View.INVISIBLE
        layout.nameTv.text = training.getName()

        layout.previous.setToolVisible(if (training.isFirst()) View.INVISIBLE else View.VISIBLE)
        // The next button appears only for skipped or favorite items; the block below makes its
        // alpha and clickability follow the resulting visibility, so a hidden button cannot be
        // tapped.
        layout.next.setToolVisible(if (training.isSkipped || training.isFavorite) View.VISIBLE else View.INVISIBLE)
        if (layout.next!!.visibility == View.VISIBLE) {
            layout.next!!.alpha = 1f
            layout.next!!.isClickable = true
        } else {
            layout.next!!.alpha = 0f
            layout.next!!.isClickable = false
        }

        layout.soundBtn.isSelected = timer.isSoundEnabled
        layout.musicBtn.isSelected = timer.isMusicEnabled

        // Timed mode: the ticker spans a fixed 60 000 ms whatever the item is. The "X<count>"
        // label is replaced a few lines later by "progress/count".
        if (training.isTimed()) {
            layout.setPlaying(false)
            layout.mTimerBtn.setLabelGravity(0)
            layout.mTimerBtn.showCompleteImage()
            layout.mTimerBtn.setProgress(0f)
            layout.mTimerBtn.setProgress(0f)
            layout.repeatTimer.setText("X" + training.getRepeatCount())

            ticker = ProgressTicker(layout.mTimerBtn, (60 * 1000))
            ticker?.start()

            stage.showToast(training.progress.toString())

            layout.repeatTimer.setText(training.progress.toString() + "/" + training.getRepeatCount())
        } else if (training.isRepeated()) {
            layout.setPlaying(true)
            layout.mTimerBtn.setLabelGravity(
                layout.context.resources.getColor(
                    R.color.gz
                )
            )
            layout.mTimerBtn.showCompleteImage()
            // Repeated mode: for example, a duration of 30 seconds gives a 30 000 ms ticker.
            ticker = ProgressTicker(layout.mTimerBtn, training.getDurationSeconds() * 1000)
            ticker?.start()

        }

    }

    override fun onStop() {
        // Stopping reuses pause, so it also stops the video and sets the bell title resource.
        onPause()
    }

    override fun onRepeat() {
        onComplete()
    }

    override fun onSkip() {
        // Unregisters the ticker rather than only stopping it.
        ticker?.unregister()
        layout.stopVideo()
        stage.setTitleRes(R.raw.bell)
    }

    override fun onSecond(second: Int) {
        if (ticker == null) {
            return
        }

        // last is the number of seconds remaining; with a 30 s duration, second 26 gives 4, which
        // is shown as a toast, and second 30 gives 0, which calls undoAction.
        val last = training.getDurationSeconds() - second
        if (second == 0) {
            stage.setTitleRes(R.raw.whistle)
        }

        // Integer halfway point: 30 gives 15, and 25 gives 12.
        if (training.isRepeated() && second == training.getDurationSeconds() / 2) {
            stage.setViewMode(R.string.m7)
        }

        if (training.isRepeated()) {
            layout.repeatTimer.text = last.toString() + "''"

            if (last <= 5) {
                if (last != 0) {
                    stage.showToast(last.toString())
                } else {
                    stage.undoAction(this, training)
                }
            }

        }

        // Cues are shown for every mode except timed; a null or empty cue is skipped.
        if (!training.isTimed()) {
            val cue = training.getCue(second)
            if (cue != null && cue.length > 0) {
                stage.showToast(cue)
            }
        }
    }

    override fun onProgress(progress: Float) {
        if (training.isRepeated()) {
            layout.mTimerBtn.setProgress(progress)
        }
        // Timed items pass only the end points 0 and 1 to the stage, always with the flag false.
        if (training.isRepeated() || progress == 0f || progress == 1f) {
            stage.performActionWithProgress(this, training, progress, false)
        }

    }


    /**
     * Used when a set is completed; unlike onProgress it passes true.
     */
    private fun updateProgress(progress: Float) {
        layout.mTimerBtn.setProgress(progress)
        stage.performActionWithProgress(this, training, progress, true)

    }

    override fun onPause() {
        ticker?.stop()
        layout.stopVideo()
        stage.setTitleRes(R.raw.bell)
    }

    override fun onResume() {
        // The ticker restarts only when the stage reports that it is playing.
        if (stage.isPlaying()) {
            ticker?.start()
        }
        layout.pauseVideo()
    }

    override fun onReset() {
        layout.resumeVideo()
    }

    override fun onComplete() {
        if (stage.isPlaying()) {
            ticker?.stop()
        }
        layout.playVideo()
    }

    override fun onSetCompleted() {
        // With a repeat count of 3, progress 3 shows the toast "3", the label "3/3" and progress
        // 1.0. Progress 4 calls undoAction, and the label reads "4/3".
        training.progress = training.progress + 1

        if (training.progress > training.getRepeatCount()) {
            stage.undoAction(this, training)
        } else {
            stage.showToast(training.progress.toString())
        }

        layout.repeatTimer.text = training.progress
            .toString() + "/" + training.getRepeatCount()

        updateProgress(training.progress / training.getRepeatCount().toFloat())
    }

    override fun onPlayerReady(player: MediaPlayer) {
    }


}
