/*
 * Edits one alarm reminder. onCreate loads an existing reminder by ID or creates a new one, then
 * fills the time text, the label and the repeat-day layout from it. A picked time stays in a
 * separate Calendar until the toolbar's right view is tapped. saveReminder then copies the label,
 * the repeat bits and, if a time was picked, the hour and minute onto the reminder and saves it
 * through ReminderManager. The activity then sets result 151 and finishes.
 */
package com.cytarel.reminder;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import com.quadavel.base.BaseActivity;
import com.cytarel.reminder.view.RepeatLayout1;
import com.galdedor.view.MenuHidingEditText1;
import com.galdedor.view.SecondPagerToolBar1;
import com.galdedor.view.ToolbarActionListener;
import com.calleto.android.DebugLog;

import health.male.female.care.fitness.R;

import java.util.Calendar;

import unnamed.AlarmReminder;
import unnamed.AnalyticsEvents;

public class ReminderAddActivity1 extends BaseActivity
        implements TimePickerDialog.OnTimeSetListener,
        View.OnClickListener,
        ToolbarActionListener {

    /**
     * Stays null until the user confirms a time in the picker; while null, saving keeps the
     * reminder's stored hour and minute.
     */
    private Calendar calendar;
    private AlarmReminder reminder;
    private RepeatLayout1 repeatLayout;

    // UI
    private MenuHidingEditText1 labelEdit;
    private TextView timeText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.af);
        // Loading must run before initViews, which reads the reminder's time, title and repeat
        // days.
        loadReminder(getIntent());
        initViews();
    }

    private void loadReminder(Intent intent) {
        if (intent == null) {
            return;
        }

        // A missing extra reads as 0, which means a new reminder is created.
        long alarmId = intent.getLongExtra("REMINDER_ID", 0);
        if (alarmId != 0) {
            reminder = ReminderManager.getInstance().getReminder(alarmId);
        }

        // Also covers an ID for which the manager returns null, by falling back to a freshly
        // created reminder.
        if (reminder == null) {
            reminder = ReminderManager.createReminder(this, null);
        }
    }

    private void initViews() {
        setupToolbar();
        initRepeatLayout();

        findViewById(R.id.reminder_btn_time)
                .setOnClickListener(this);

        timeText = findViewById(R.id.reminder_txt_time);
        timeText.setText(reminder.formatTime(this));

        labelEdit = findViewById(R.id.reminder_edit_label);
        labelEdit.setText(reminder.title);
    }

    private void initRepeatLayout() {
        repeatLayout = findViewById(R.id.reminder_repeat_layout);
        repeatLayout.bindReminder(reminder);
    }

    private void setupToolbar() {
        SecondPagerToolBar1 toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.jz));
        TextView addReminder = new TextView(this);
        addReminder.setText(R.string.ii);
        addReminder.setPadding(10, 10, 0, 10);
        addReminder.setTextColor(getResources().getColor(R.color.gj));
        addReminder.setTypeface(Typeface.DEFAULT_BOLD);
        addReminder.setTextSize(14f);
        toolbar.addRightViewFirst(addReminder);
        toolbar.setToolbarListener(this);
    }

    @Override
    public void onBackClicked() {
        onBackPressed();
    }

    @Override
    public void onRightViewClicked(int type) {
        saveReminder();
        // Sets result code 151 before finishing, so the activity that launched this one receives
        // it.
        setResult(151);
        finish();
    }

    private void saveReminder() {
        if (DebugLog.isEnabled()) {
            DebugLog.d("Reminder", "save: ");
        }
        // Turns the checked day names into a bit mask, with one bit per entry of
        // RepeatDays.DAY_NAMES.
        int bit = ReminderUtils.encodeRepeatDays(repeatLayout.getSelectedDays(), this);
        String label = labelEdit.getText().toString();

        if (DebugLog.isEnabled()) {
            DebugLog.d("Reminder", "bit: " + bit);
            DebugLog.d("Reminder", "label: " + label);
        }

        reminder.setTitle(label);
        reminder.getRecurrence()
                .setRepeatDays(bit);
        if (calendar != null) {
            reminder.hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
            reminder.minute = calendar.get(Calendar.MINUTE);
        }

        ReminderManager.getInstance().saveReminder(reminder);
        AnalyticsEvents.openAlarmSave(reminder);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.reminder_btn_time) {
            showTimePicker();
        }
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        if (DebugLog.isEnabled()) {
            DebugLog.d("Reminder", "onTimeSet() called with: hourOfDay = [" + hourOfDay + "], minute = [" + minute + "]");
        }

        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        // Only the hour and minute are set, so the date and seconds stay as they were when the
        // Calendar was created.
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);

        timeText.setText(ReminderUtils.formatTime(this, calendar));
    }

    private void showTimePicker() {
        // The dialog opens on the reminder's stored time, not on a time picked earlier on this
        // screen, and runs in 24-hour mode.
        TimePickerDialog timePicker = new TimePickerDialog(this,
                this,
                reminder.hourOfDay,
                reminder.minute,
                true);
        timePicker.show();
    }
}
