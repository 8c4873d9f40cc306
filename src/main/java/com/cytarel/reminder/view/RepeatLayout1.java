package com.cytarel.reminder.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import com.cytarel.reminder.RepeatDays;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.List;

import health.male.female.care.fitness.R;

import unnamed.AlarmReminder;

/**
 * A row of seven day toggles, Monday first, for a reminder's repeat days.
 */
public class RepeatLayout1 extends LinearLayout {

    private final ToggleButton[] dayButtons = new ToggleButton[RepeatDays.DAY_NAMES.length];

    public RepeatLayout1(Context context) {
        this(context, null);
    }

    public RepeatLayout1(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        String[] weekdays = new DateFormatSymbols().getShortWeekdays();
        for (int i = 0; i < dayButtons.length; i++) {
            ToggleButton button = new ToggleButton(context);
            // Calendar counts Sunday as 1, so Monday (index 0) is 2.
            String label = weekdays[(i + 1) % 7 + 1];
            button.setTextOn(label);
            button.setTextOff(label);
            button.setText(label);
            button.setGravity(Gravity.CENTER);
            button.setBackgroundResource(R.drawable.me_day_toggle);
            button.setTag(RepeatDays.DAY_NAMES[i]);
            addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            dayButtons[i] = button;
        }
    }

    public void bindReminder(AlarmReminder reminder) {
        int bits = reminder.getRecurrence() == null ? 0 : reminder.getRecurrence().getRepeatDays();
        for (int i = 0; i < dayButtons.length; i++) {
            dayButtons[i].setChecked((bits & (1 << i)) != 0);
        }
    }

    /** The names (RepeatDays.DAY_NAMES) of the checked days. */
    public List<String> getSelectedDays() {
        List<String> days = new ArrayList<>();
        for (ToggleButton button : dayButtons) {
            if (button.isChecked()) {
                days.add((String) button.getTag());
            }
        }
        return days;
    }
}
