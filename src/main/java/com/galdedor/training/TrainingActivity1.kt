/*
 * Workout player for one course day. It looks up the day's training from the intent ids and runs
 * each training as a chain of presenters behind ActionActuator: a ready stage first, then play,
 * then rest before the next training, and the complete screen after the last. Each presenter
 * reports back through the TrainingDetailView callbacks; undoAction moves to the next stage,
 * refresh pauses and shows the overlay, and performActionWithProgress moves the progress bar.
 * Background music, text-to-speech and a reward ad in slot 1008 run for the activity's lifetime
 * and are released in onDestroy.
 */
package com.galdedor.training

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.ProgressBar
import com.quadavel.base.BaseActivity
import com.quadavel.complete.CompleteActivity1
import com.quadavel.course.BackgroundHolder
import com.raltania.db.TrainingReportManager
import health.male.female.care.fitness.R
import unnamed.AdManager
import unnamed.AnalyticsEvents
import unnamed.AppDataManager
import unnamed.BackgroundMusicPlayer
import unnamed.ClickActionListener
import unnamed.ExitDialog
import unnamed.Mapper
import unnamed.TrainingItem

/**
 * The workout player: a ready countdown for the first training, then each training's exercise
 * page with a rest page before the next one, and the complete screen after the last.
 */
class TrainingActivity1 : BaseActivity(), TrainingDetailView {

    /**
     * The intent keys hold only ids and a position; onCreate resolves the schedule again from the
     * course repository.
     */
    companion object launcher {
        private const val KEY_COURSE_ID = "training_course_id"
        private const val KEY_SCHEDULE_ID = "training_schedule_id"
        private const val KEY_POSITION = "training_position"

        @JvmStatic
        fun createIntent(context: Context, item: TrainingItem): Intent {
            return Intent(context, TrainingActivity1::class.java)
                .putExtra(KEY_COURSE_ID, item.getCourseId())
                .putExtra(KEY_SCHEDULE_ID, item.scheduleId())
                .putExtra(KEY_POSITION, item.position)
        }

        fun startTraining(context: Context, item: TrainingItem) {
            context.startActivity(createIntent(context, item))
        }

        @JvmStatic
        fun currentItem(page: TrainingActivity1): TrainingItem = page.currentTraining

        /**
         * The current page's "next": the rest ends, the exercise is done.
         */
        @JvmStatic
        fun moveNext(page: TrainingActivity1) {
            // Does nothing when no stage is active, such as after completion.
            page.actuator?.onAction(ClickAction.Next)
        }
    }

    private lateinit var actionLayout: TrainingActionLayout
    private lateinit var restLayout: RestActionLayout
    private lateinit var pauseLayout: PauseActionLayout
    private lateinit var progressBar: ProgressBar
    private var tts: TextToSpeech? = null
    /**
     * One instance, so the listener registered in onCreate is the same one removed in onDestroy.
     */
    private val adListener = TrainingAdListener(this)

    /**
     * The stage now on screen, set only through showStage and cleared when the session completes.
     */
    var actuator: ActionActuator? = null
    var musicPlayer: BackgroundMusicPlayer? = null
    lateinit var currentTraining: TrainingItem
    /**
     * Set from showIfReady in showRest; while true, onPause leaves the player running.
     */
    var isAdShowing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras default to 0.
        val schedule = BackgroundHolder.getCourseRepository().findSchedule(
            intent.getIntExtra(KEY_COURSE_ID, 0), intent.getIntExtra(KEY_SCHEDULE_ID, 0))
        // getOrNull turns an out-of-range position into null; the activity then finishes before
        // any layout is set.
        val item = schedule?.getItems()?.getOrNull(intent.getIntExtra(KEY_POSITION, 0))
        if (item == null) {
            finish()
            return
        }
        setContentView(R.layout.training_activity)
        actionLayout = findViewById(R.id.training_action_layout)!!
        restLayout = findViewById(R.id.rest_action_layout)!!
        pauseLayout = findViewById(R.id.pause_action_layout)!!
        progressBar = findViewById(R.id.training_progress)!!
        pauseLayout.setResumeCallback(TrainingActivity1Pause1(this))
        findViewById<View>(R.id.pause_quit)!!.setOnClickListener(ClickActionListener(TrainingActivity1OnBackPressed3(this)))

        // Cleared before the first stage, so the totals passed to the complete screen cover only
        // this session.
        TrainingReportManager.reset()
        musicPlayer = BackgroundMusicPlayer()
        musicPlayer?.play()
        tts = TextToSpeech(this, null)
        // Registered and preloaded now so an ad can be ready when the first rest starts.
        AdManager.getInstance().registerRewardListener(1008, adListener)
        AdManager.getInstance().preload(1008)

        currentTraining = item
        // The first training opens on the ready stage rather than going straight to play.
        showStage(TrainingActionPresenter(this, actionLayout, item), item)
    }

    private fun showStage(stage: ActionActuator, item: TrainingItem) {
        // The old stage is skipped before the new one starts, so two stages never run at once.
        actuator?.onSkip()
        currentTraining = item
        // Only the rest presenter uses the rest layout; every other stage shares the action
        // layout.
        val rest = stage is RestActionPresenter
        restLayout.visibility = if (rest) View.VISIBLE else View.GONE
        actionLayout.visibility = if (rest) View.GONE else View.VISIBLE
        actuator = stage
        // Started after actuator is set, so callbacks fired from onStart see the new stage.
        stage.onStart()
    }

    private fun showPlay(item: TrainingItem) {
        // The start time is stamped here and the end time in undoAction.
        item.setStartTime(System.currentTimeMillis())
        showStage(PlayActionPresenter(this, actionLayout, item), item)
    }

    private fun showRest(next: TrainingItem) {
        showStage(RestActionPresenter(this, restLayout, next), next)
        // True only when an ad was actually shown.
        isAdShowing = AdManager.getInstance().showIfReady(1008, this)
    }

    /**
     * The last training is done: the complete screen shows the session's totals.
     */
    private fun completeTraining() {
        actuator?.onSkip()
        actuator = null
        musicPlayer?.pause()
        AnalyticsEvents.openTrainingOverAuto(currentTraining)
        // Totals come from TrainingReportManager, reset in onCreate.
        CompleteActivity1.start(this, currentTraining.schedule, TrainingReportManager.trainingCount,
            TrainingReportManager.totalDuration, TrainingReportManager.totalPoints)
        setResult(RESULT_OK)
        finish()
    }

    override fun refresh() {
        // Returns at once when the overlay is already up, so a second call does not pause twice.
        if (!isPlaying()) return
        actuator?.onPause()
        musicPlayer?.pause()
        pauseLayout.visibility = View.VISIBLE
    }

    override fun performAction(action: ActionActuator, item: TrainingItem) {
        // Goes back to play the previous training; on the first training nothing happens.
        val previous = item.previous() ?: return
        showPlay(previous)
    }

    override fun performActionWithProgress(action: ActionActuator, item: TrainingItem, progress: Float, throughProgress: Boolean) {
        // Overall progress across the day: position 2 with half its stage done in a 5-training day
        // gives (2 + 0.5) * 100 / 5 = 50.
        progressBar.progress = ((item.position + progress) * 100 / item.schedule.size).toInt()
    }

    override fun undoAction(action: ActionActuator, item: TrainingItem) {
        // Advances when a stage ends. Play records the finish time, then rests before the next
        // training or completes after the last. The ready stage starts play for the same training.
        // A rest, built for the next training, starts that training's play.
        when (action) {
            is PlayActionPresenter -> {
                item.finish(System.currentTimeMillis())
                val next = item.next()
                if (next == null) completeTraining() else showRest(next)
            }
            is TrainingActionPresenter -> showStage(PlayActionPresenter(this, actionLayout, item), item)
            else -> showPlay(item)
        }
    }

    override fun removeTraining(item: TrainingItem) {
        refresh()
        // Pauses first. Request code 72 is matched in onActivityResult.
        startActivityForResult(TrainingDetailActivity1.createIntent(this, item.schedule, item.position), 72)
    }

    /**
     * A training started from the detail screen replaces this one.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The detail screen returns RESULT_OK only after its start button was used, so this player
        // steps aside for the new one.
        if (requestCode == 72 && resultCode == RESULT_OK) {
            finishTraining()
        }
    }

    override fun setViewMode(mode: Int) {
        // mode is a string resource id, spoken aloud.
        speak(getString(mode))
    }

    override fun setTitleRes(id: Int) {
        if (!AppDataManager.getInstance().isSoundEnabled()) return
        // MediaPlayer.create returns null when the sound can't be opened; each player releases
        // itself when it finishes.
        val player = MediaPlayer.create(this, id) ?: return
        player.setOnCompletionListener { it.release() }
        player.start()
    }

    override fun setLoading(loading: Boolean) {
        // true resumes the music and false pauses it.
        if (loading) musicPlayer?.play() else musicPlayer?.pause()
    }

    /**
     * Playing while the pause overlay is hidden.
     */
    override fun isPlaying(): Boolean {
        return pauseLayout.visibility != View.VISIBLE
    }

    override fun showToast(msg: String) {
        speak(msg)
    }

    private fun speak(text: String) {
        if (!AppDataManager.getInstance().isSoundEnabled()) return
        // QUEUE_FLUSH drops any speech still pending, so only the latest line is heard.
        tts?.speak(text, TextToSpeech.QUEUE_FLUSH, null)
    }

    override fun closePage() {
        showQuitDialog()
    }

    override fun showTraining(item: TrainingItem) {
        val url = item.getVideoUrl()
        // Nothing happens without a video URL; with one, the player pauses before the viewer
        // opens.
        if (TextUtils.isEmpty(url)) return
        refresh()
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun onBackPressed() {
        showQuitDialog()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The music player sees volume keys first, and default key handling still runs.
        musicPlayer?.onVolumeKey(keyCode, event)
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen pauses the workout, except when finishing or while the reward ad
        // covers it.
        if (!isFinishing && !isAdShowing) refresh()
    }

    fun showQuitDialog() {
        refresh()
        val dialog = ExitDialog(this)
        dialog.setTrainingPlan(currentTraining)
        dialog.setContinueListener(TrainingActivity1OnBackPressed2(this))
        dialog.setComebackListener(TrainingActivity1OnBackPressed1(this))
        // A tap outside the dialog is passed on as a click on the pause overlay.
        dialog.setOutListener(object : Mapper<View, Unit> {
            override fun invoke(v: View) {
                pauseLayout.performClick()
            }
        })
        dialog.show()
    }

    /**
     * Leaves the training, to come back to it later.
     */
    fun finishTraining() {
        // Unlike exitTraining, this does not pause the music here; onDestroy releases it later.
        actuator?.onSkip()
        finish()
    }

    /**
     * Quits the training now.
     */
    fun exitTraining() {
        actuator?.onSkip()
        musicPlayer?.pause()
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // After super.onDestroy, the current stage, music, speech and ad listener are all let go,
        // whichever path led to finish.
        actuator?.onSkip()
        musicPlayer?.release()
        tts?.shutdown()
        AdManager.getInstance().removeListener(1008, adListener)
    }
}
