/*
 * Shows a full-width exit prompt with a continue button, a leave button and an underlined comeback
 * link. The click handlers and the dismiss listener are created in onCreate, and each is given
 * this dialog. The Mapper listeners and the training plan are set through setters. Attaching to
 * the window logs a quit-screen analytics event with the current training plan, so setTrainingPlan
 * must run before show for the event to include it. triggerScheduleReminder schedules a reminder
 * whose message comes from a string resource.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import com.cytarel.reminder.ReminderManager
import health.male.female.care.fitness.R

class ExitDialog(context: Context) : Dialog(context, R.style.k7) {
    private lateinit var continueButton: Button
    private lateinit var outButton: Button
    private lateinit var reminderView: TextView
    /**
     * Also settable through the companion setDismissed.
     */
    var isDismissed: Boolean = false
    internal var continueListener: Mapper<View, Unit>? = null
    internal var outListener: Mapper<View, Unit>? = null
    internal var comebackListener: Mapper<View, Unit>? = null
    internal var trainingPlan: TrainingItem? = null

    init {
        setContentView(R.layout.bg)
        window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Views are looked up in onCreate rather than init. Reading these lateinit fields before
        // the dialog is created throws.
        continueButton = findViewById<View>(R.id.dialog_exit_continue) as Button
        continueButton.setOnClickListener(ContinueClickListener(this))
        continueButton.isSelected = true
        outButton = findViewById<View>(R.id.dialog_exit_out) as Button
        outButton.setOnClickListener(CancelClickListener(this))
        reminderView = findViewById<View>(R.id.dialog_exit_comeback) as TextView
        val paint = reminderView.paint
        // Assigning flags replaces all of the paint's flags, so only underline stays set.
        paint.flags = Paint.UNDERLINE_TEXT_FLAG
        reminderView.setOnClickListener(DialogConfirmClickListener(this))
        setOnDismissListener(ExitDismissListener(this))
    }

    fun triggerScheduleReminder() {
        val reminder = ReminderManager.createReminder(context, null)
        reminder.recurrence = Recurrence(0)
        reminder.message = context.resources.getString(R.string.cx)
        ReminderManager.getInstance().schedule(reminder)
    }

    companion object {
        @JvmStatic
        fun setDismissed(dialog: ExitDialog, dismissed: Boolean) {
            dialog.isDismissed = dismissed
        }

        @JvmStatic
        fun getTrainingPlan(dialog: ExitDialog): TrainingItem? = dialog.trainingPlan
    }

    fun setContinueListener(listener: Mapper<View, Unit>?) {
        continueListener = listener
    }

    fun setOutListener(listener: Mapper<View, Unit>?) {
        outListener = listener
    }

    fun setComebackListener(listener: Mapper<View, Unit>?) {
        comebackListener = listener
    }

    fun setTrainingPlan(trainingItem: TrainingItem) {
        this.trainingPlan = trainingItem
    }

    override fun onAttachedToWindow() {
        // trainingPlan is passed as it is, and it is null if setTrainingPlan was never called.
        super.onAttachedToWindow()
        AnalyticsEvents.openQuitFragment(trainingPlan)
    }
}
