package com.galdedor.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytarel.report.bmi.BmiFormatter;
import com.galdedor.utils.AppUtils;
import com.galdedor.utils.PreferenceHelper;
import com.galdedor.utils.StringUtils;

import health.male.female.care.fitness.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * The report's body data card: the latest BMI, weight and height, and a panel to enter a day's
 * weight and height in the units chosen in the settings (kg or lb, cm or in).
 */
public class BodyMonitorView1 extends LinearLayout implements View.OnClickListener {

    public interface BodyMonitorListener {
        /**
         * weight in kg and height in cm, whatever units were typed.
         */
        void onChartValueChanged(Calendar calendar, float weight, float height);
    }

    Date selectedDate = new Date();
    private BodyMonitorListener listener;
    private PreferenceHelper prefs;
    private boolean weightValid;
    private boolean heightValid;

    private View header;
    private View editPanel;
    private TextView bmiText, weightText, heightText, dateText;
    private TextView weightUnitText, heightUnitText;
    private EditText weightEdit, heightEdit;
    private Button saveButton;

    static void refresh(BodyMonitorView1 view) {
        view.weightValid = parse(view.weightEdit) > 0f;
        view.heightValid = parse(view.heightEdit) > 0f;
    }

    static Button getSaveButton(BodyMonitorView1 view) {
        return view.saveButton;
    }

    static boolean isWeightValid(BodyMonitorView1 view) {
        return view.weightValid;
    }

    static boolean isHeightValid(BodyMonitorView1 view) {
        return view.heightValid;
    }

    static void setSelectedDate(BodyMonitorView1 view, Date date) {
        view.selectedDate = date;
    }

    public BodyMonitorView1(Context context, AttributeSet attrs) {
        super(context, attrs);
        prefs = new PreferenceHelper(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        header = findViewById(R.id.body_monitor_header);
        editPanel = findViewById(R.id.body_monitor_edit_panel);
        bmiText = findViewById(R.id.body_monitor_bmi_value);
        weightText = findViewById(R.id.body_monitor_weight_value);
        heightText = findViewById(R.id.body_monitor_height_value);
        dateText = findViewById(R.id.body_monitor_date);
        weightUnitText = findViewById(R.id.body_monitor_weight_unit);
        heightUnitText = findViewById(R.id.body_monitor_height_unit);
        weightEdit = findViewById(R.id.body_monitor_weight_edit);
        heightEdit = findViewById(R.id.body_monitor_height_edit);
        saveButton = findViewById(R.id.body_monitor_save);

        refreshUnits();
        weightEdit.setFilters(new InputFilter[]{new DecimalInputFilter(this)});
        heightEdit.setFilters(new InputFilter[]{new DecimalInputFilter(this)});
        weightEdit.addTextChangedListener(new BodyMonitorTextWatcher(this));
        heightEdit.addTextChangedListener(new BodyMonitorTextWatcher(this));
        saveButton.setEnabled(false);
        dateText.setText(new SimpleDateFormat("yyyy-MM-dd").format(selectedDate));

        header.setOnClickListener(this);
        dateText.setOnClickListener(this);
        saveButton.setOnClickListener(this);
    }

    /**
     * The unit labels as chosen in the settings, which may change while the view lives.
     */
    public void refreshUnits() {
        weightUnitText.setText(isPound() ? R.string.it : R.string.is);
        heightUnitText.setText(isInch() ? R.string.custom_plan_inner_unit_in : R.string.custom_plan_inner_unit_cm);
    }

    public void setListener(BodyMonitorListener listener) {
        this.listener = listener;
    }

    /**
     * Shows a stored record: bmi as BmiFormatter gives it, weight and height in the chosen units.
     */
    public void setData(Date date, float bmi, float weight, float height) {
        selectedDate = date;
        dateText.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
        bmiText.setText(BmiFormatter.INSTANCE.formatBmi(bmi));
        String shownWeight = formatWeight(this, weight);
        String shownHeight = formatHeight(this, height);
        weightText.setText(shownWeight);
        heightText.setText(shownHeight);
        weightEdit.setText(shownWeight);
        heightEdit.setText(shownHeight);
    }

    /**
     * A stored weight (kg) as shown and typed in the chosen unit.
     */
    static String formatWeight(BodyMonitorView1 view, float weight) {
        return view.isPound() ? AppUtils.formatKgToPounds(weight) : BmiFormatter.INSTANCE.formatBmi(weight);
    }

    /**
     * A stored height (cm) as shown and typed in the chosen unit.
     */
    static String formatHeight(BodyMonitorView1 view, float height) {
        return BmiFormatter.INSTANCE.formatBmi(view.isInch() ? height / 2.54f : height);
    }

    public void expand() {
        editPanel.setVisibility(View.VISIBLE);
    }

    public void collapse() {
        editPanel.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (v == header) {
            if (editPanel.getVisibility() == View.VISIBLE) {
                collapse();
            } else {
                expand();
            }
        } else if (v == dateText) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(selectedDate);
            int[] year = {cal.get(Calendar.YEAR)};
            int[] month = {cal.get(Calendar.MONTH)};
            int[] day = {cal.get(Calendar.DATE)};
            new DatePickerDialog(getContext(), new DatePickListener(this, year, month, day, dateText, weightEdit, heightEdit),
                    year[0], month[0], day[0]).show();
        } else if (v == saveButton) {
            float weight = parse(weightEdit);
            float height = parse(heightEdit);
            if (isPound()) {
                weight = Float.valueOf(AppUtils.formatPoundsToKg(weight));
            }
            if (isInch()) {
                height = Float.valueOf(AppUtils.feetInchesToCm(0f, height));
            }
            Calendar cal = Calendar.getInstance();
            cal.setTime(selectedDate);
            collapse();
            if (listener != null) {
                listener.onChartValueChanged(cal, weight, height);
            }
        }
    }

    private boolean isPound() {
        return StringUtils.equalsIgnoreCase(prefs.getString("pref_flag_weight_unit", "KG"), "LB");
    }

    private boolean isInch() {
        return StringUtils.equalsIgnoreCase(prefs.getString("pref_flag_height_unit", "CM"), "IN");
    }

    private static float parse(EditText edit) {
        try {
            return Float.valueOf(edit.getText().toString());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }
}
