/*
 * Handles a date chosen in a date-picker dialog. It writes the year, month and day into
 * one-element arrays shared with its creator and pushes the date into the BodyMonitorView1 view.
 * It then shows the date as yyyy-MM-dd and refills two edit fields from the stored record for that
 * day, when one exists.
 */
package com.galdedor.view;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.raltania.db.TrainingReportManager;
import com.raltania.db.UserInfo;

import java.text.SimpleDateFormat;
import java.util.Calendar;

class DatePickListener implements DatePickerDialog.OnDateSetListener {
    final BodyMonitorView1 monitorView;
    /**
     * Each holder is a one-element array, so the listener can hand the picked value back to its
     * creator; only index 0 is written.
     */
    final int yearHolder[];
    final int monthHolder[];
    final int dayHolder[];
    final TextView dateText;
    final EditText firstValueEdit;
    final EditText secondValueEdit;

    DatePickListener(BodyMonitorView1 bodymonitorview1, int ai[], int ai1[], int ai2[], TextView textview, EditText edittext, EditText edittext1)
    {
        super();
        monitorView = bodymonitorview1;
        yearHolder = ai;
        monthHolder = ai1;
        dayHolder = ai2;
        dateText = textview;
        firstValueEdit = edittext;
        secondValueEdit = edittext1;
    }

    @Override
    public void onDateSet(DatePicker datepicker, int i, int j, int k)
    {
        yearHolder[0] = i;
        monthHolder[0] = j;
        dayHolder[0] = k;
        Calendar calendar = Calendar.getInstance();
        // Month j is zero-based as DatePicker passes it, which matches Calendar. The hour, minute
        // and second keep the values from getInstance.
        calendar.set(i, j, k);
        BodyMonitorView1.setSelectedDate(monitorView, calendar.getTime());
        // The shown text comes from the view's selectedDate field, read after the setSelectedDate
        // call above, not from the local calendar.
        String s = (new SimpleDateFormat("yyyy-MM-dd")).format(monitorView.selectedDate);
        dateText.setText(s);
        // The fields change only if a record exists for that day; otherwise the earlier input
        // stays. The first field gets weight, the second gets height, each in the chosen unit.
        UserInfo userinfo = TrainingReportManager.instance.getUserInfoForDay(calendar);
        if(userinfo != null)
        {
            EditText edittext = firstValueEdit;
            String s1 = BodyMonitorView1.formatWeight(monitorView, userinfo.getWeight());
            edittext.setText(s1);
            EditText edittext1 = secondValueEdit;
            String s2 = BodyMonitorView1.formatHeight(monitorView, userinfo.getHeight());
            edittext1.setText(s2);
        }
    }
}
