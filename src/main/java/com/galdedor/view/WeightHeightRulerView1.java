/*
 * A scrolling form where the user picks height and weight on three rulers, and a switch flips
 * between centimetres and kilograms and feet, inches and pounds. onFinishInflate binds the child
 * views, seeds metric defaults and hides the inch row. It then restores imperial mode from stored
 * preferences by checking the switch, which runs onCheckedChanged. onCheckedChanged converts the
 * numbers shown in the text views to the other unit system, resets the ruler ranges and re-anchors
 * the third row. saveMeasurement reads those text views back, records the unit choice, converts to
 * metric, computes BMI and passes the values to TrainingReportManager, so the text views are the
 * state every path shares.
 */
package com.galdedor.view;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.raltania.db.TrainingReportManager;
import com.galdedor.utils.AppUtils;
import com.galdedor.utils.PreferenceHelper;
import com.galdedor.utils.StringUtils;
import com.zkk.view.rulerview.RulerView;

import health.male.female.care.fitness.R;

import java.util.Calendar;

public class WeightHeightRulerView1 extends NestedScrollView implements CompoundButton.OnCheckedChangeListener {


    /**
     * Centimetre bounds for the height ruler; the metric branch of onCheckedChanged clamps
     * converted heights into this range.
     */
    private final float minCmHeight = 20f;
    private final float maxCmHeight = 300f;

    private final float minInches = 1f;
    private final float maxInches = 99f;

    private final float minFeet = 0F;
    private final float maxFeet = 9F;

    /**
     * Lower kilogram bound; in metric mode, converted weights below it are raised to it.
     */
    private final float minWeight = 20f;
    private final float maxWeightKg = 635f;
    private final float maxWeightLb = 1400f;
    private final float rulerStep = 1f;

    private PreferenceHelper prefs;
    private int unitMode;

    private TextView weightText, heightText, inchText;
    private TextView heightUnitText, weightUnitText, inchUnitText;

    private TextView metricLabel, imperialLabel;

    private SwitchCompat unitToggle;
    private RulerView cmRuler, inchRuler, weightRuler;

    private View viewOne, viewTwo, viewThree, imgIndicateTwo;

    /**
     * Package-level accessors for the three value text views; each ruler listener is built with a
     * reference to this view.
     */
    static TextView getWeightText(WeightHeightRulerView1 view) {
        return view.weightText;
    }

    static TextView getHeightText(WeightHeightRulerView1 view) {
        return view.heightText;
    }

    static TextView getInchText(WeightHeightRulerView1 view) {
        return view.inchText;
    }

    /**
     * The preference helper is created here so that onFinishInflate can read the stored units.
     */
    public WeightHeightRulerView1(Context context, AttributeSet attrs) {
        super(context, attrs);
        prefs = new PreferenceHelper(getContext());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        unitToggle = (SwitchCompat) findViewById(R.id.toggleButton);
        // The listener is attached before the stored units are checked at the end of this method,
        // so restoring imperial mode runs the full conversion.
        unitToggle.setOnCheckedChangeListener(this);

        heightText = (TextView) findViewById(R.id.txt_height);
        inchText = (TextView) findViewById(R.id.txt_height2);
        weightText = (TextView) findViewById(R.id.txt_weight);

        cmRuler = (RulerView) findViewById(R.id.ruler_height);
        inchRuler = (RulerView) findViewById(R.id.ruler_height2);
        weightRuler = (RulerView) findViewById(R.id.ruler_weight);

        viewOne = findViewById(R.id.view_one);
        viewTwo = findViewById(R.id.view_two);
        viewThree = findViewById(R.id.view_three);
        imgIndicateTwo = findViewById(R.id.img_indicate_two);

        metricLabel = (TextView) findViewById(R.id.txt_cm_kg);
        imperialLabel = (TextView) findViewById(R.id.txt_in_lbs);

        heightUnitText = (TextView) findViewById(R.id.txt_height_unit);
        inchUnitText = (TextView) findViewById(R.id.txt_height2_unit);
        weightUnitText = (TextView) findViewById(R.id.txt_weight_unit);

        // The form starts in metric mode; imperial is applied afterwards only if the stored
        // preferences ask for it.
        heightUnitText.setText(R.string.custom_plan_inner_unit_cm);
        weightUnitText.setText(R.string.custom_plan_inner_unit_kg);



        // findViewById checks the view's own id first, so this returns viewThree; its topToBottom
        // targets view_one while the inch row is hidden.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewThree.findViewById(R.id.view_three).getLayoutParams();
        layoutParams.topToBottom = R.id.view_one;


        cmRuler.setValue(160.0f, 20, 300, 1);
        inchRuler.setValue(50.0f, 1, 99, 1);
        weightRuler.setValue(50.0f, 20, 635, 1);


        // The text views get the same starting numbers as the rulers, so the two agree before any
        // drag.
        heightText.setText("160");
        inchText.setText("50");
        weightText.setText("50");

        // Each ruler gets its own listener instance that holds this view.
        cmRuler.setOnValueChangeListener(new WeightRulerListener(this));

        inchRuler.setOnValueChangeListener(new HeightRulerListener(this));

        weightRuler.setOnValueChangeListener(new RulerListener(this));

        // The inch row is made of five views that are hidden and shown together, because only
        // imperial mode shows feet and inches separately.
        inchRuler.setVisibility(View.GONE);
        viewTwo.setVisibility(View.GONE);
        inchText.setVisibility(View.GONE);
        imgIndicateTwo.setVisibility(View.GONE);
        inchUnitText.setVisibility(View.GONE);

        // With nothing stored, the units default to KG and CM.
        String unitWeight = prefs.getString("pref_flag_weight_unit", "KG");
        String unitHeight = prefs.getString("pref_flag_height_unit", "CM");

        // Only the pair LB and IN selects imperial; a mixed pair such as LB with CM leaves the
        // form metric.
        if (StringUtils.equalsIgnoreCase(unitWeight, "LB") && StringUtils.equalsIgnoreCase(unitHeight, "IN")) {
            unitToggle.setChecked(true);
        }
    }

    public void setUnitMode(int unitMode) {
        this.unitMode = unitMode;
    }

    /**
     * A text that is not a number makes Float.valueOf throw NumberFormatException here, and
     * nothing in this method catches it.
     */
    public void saveMeasurement() {
        float weight = Float.valueOf(weightText.getText().toString());
        float height = Float.valueOf(heightText.getText().toString());

        // In imperial mode heightText holds feet, so the height parsed above is replaced by the
        // feet-plus-inches conversion.
        if (unitToggle.isChecked()) {
            prefs.putString("pref_flag_weight_unit", "LB");
            prefs.putString("pref_flag_height_unit", "IN");

            CharSequence ft = heightText.getText();
            CharSequence in = inchText.getText();
            if (ft != null && in != null) {
                height = Float.valueOf(AppUtils.feetInchesToCm(Float.valueOf(ft.toString()), Float.valueOf(in.toString())));
            }
            // The conversion returns a string, which is parsed back to a float in kilograms.
            weight = Float.valueOf(AppUtils.formatPoundsToKg(weight));
        } else {
            prefs.putString("pref_flag_weight_unit", "KG");
            prefs.putString("pref_flag_height_unit", "CM");
        }

        float bmi = 0;

        // Centimetres become metres for the BMI call, so 160 becomes 1.6.
        float heightCm = height / 100;

        // If the BMI calculation throws, bmi stays 0 and the record is still saved.
        try {
            bmi = Float.valueOf(AppUtils.calculateBmi(weight, heightCm));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Height is always passed in centimetres and weight in kilograms, together with the
        // current time.
        TrainingReportManager.instance.saveUserInfo(Calendar.getInstance(), height, weight, bmi);
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {

            // The third row is anchored below the now-visible inch row, undoing the view_one
            // anchor set while it was hidden.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewThree.findViewById(R.id.view_three).getLayoutParams();
            layoutParams.topToBottom = R.id.view_two;

            inchRuler.setVisibility(View.VISIBLE);
            viewTwo.setVisibility(View.VISIBLE);
            inchText.setVisibility(View.VISIBLE);
            imgIndicateTwo.setVisibility(View.VISIBLE);
            inchUnitText.setVisibility(View.VISIBLE);

            // The two label colours are swapped to highlight the active unit system.
            metricLabel.setTextColor(getResources().getColor(R.color.cg));
            imperialLabel.setTextColor(getResources().getColor(R.color.cf));

            heightUnitText.setText(R.string.custom_plan_inner_unit_ft);
            inchUnitText.setText(R.string.custom_plan_inner_unit_in);
            weightUnitText.setText(R.string.custom_plan_inner_unit_lb);

            // In metric mode heightText holds centimetres, so this is the value converted to feet
            // and inches.
            float cm = Float.valueOf(heightText.getText().toString());

            // Element 0 is the feet string and element 1 the inches string; both are written to
            // the text views and parsed again for the rulers.
            String feet = AppUtils.cmToFeetInches(cm)[0];
            String inches = AppUtils.cmToFeetInches(cm)[1];

            heightText.setText(feet);
            inchText.setText(inches);

            float kg = Float.valueOf(weightText.getText().toString());

            String lb = AppUtils.formatKgToPounds(kg);

            weightText.setText(lb);

            // The centimetre ruler is reused for feet, with a range of 0 to 9.
            cmRuler.setValue(Float.valueOf(feet), 0, 9, 1);
            inchRuler.setValue(Float.valueOf(inches), 1.0f, 99, 1.0f);
            // The weight ruler gets a pound range of 1 to 1400.
            weightRuler.setValue(Float.valueOf(lb), 1f, 1400f, 1.0f);

        } else {

            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewThree.findViewById(R.id.view_three).getLayoutParams();
            layoutParams.topToBottom = R.id.view_one;

            inchRuler.setVisibility(View.GONE);
            viewTwo.setVisibility(View.GONE);
            inchText.setVisibility(View.GONE);
            imgIndicateTwo.setVisibility(View.GONE);
            inchUnitText.setVisibility(View.GONE);

            metricLabel.setTextColor(getResources().getColor(R.color.cf));
            imperialLabel.setTextColor(getResources().getColor(R.color.cg));

            heightUnitText.setText(R.string.custom_plan_inner_unit_cm);
            weightUnitText.setText(R.string.custom_plan_inner_unit_kg);

            // In imperial mode heightText holds feet and inchText holds inches.
            CharSequence ft = heightText.getText();
            CharSequence in = inchText.getText();

            float heightFeet = Float.valueOf(ft.toString());
            float heightInches = Float.valueOf(in.toString());

            float pounds = Float.valueOf(weightText.getText().toString());
            String weightKg = AppUtils.formatPoundsToKg(pounds);

            String cm = AppUtils.feetInchesToCm(heightFeet, heightInches);
            // The converted height is clamped to 20–300 cm; a result of 310 shows "300.0" and sets
            // the ruler to 300.
            if (Float.valueOf(cm) > maxCmHeight) {
                heightText.setText(String.valueOf(maxCmHeight));
                cmRuler.setValue(maxCmHeight, minCmHeight, maxCmHeight, 1.0f);
            } else if (Float.valueOf(cm) < minCmHeight) {
                // A height under 20 cm is raised to the 20 cm minimum.
                float cmTemp = minCmHeight;
                heightText.setText(String.valueOf(cmTemp));
                cmRuler.setValue(cmTemp, minCmHeight, maxCmHeight, 1.0f);
            } else {
                float cmTemp = Float.valueOf(cm);
                // String.valueOf on a float always adds a decimal, so a height shows as, for
                // example, "160.0" after returning to metric.
                heightText.setText(String.valueOf(cmTemp));
                cmRuler.setValue(cmTemp, minCmHeight, maxCmHeight, 1.0f);
            }

            // A weight under 20 kg is raised to 20 on both the text view and the ruler.
            if(Float.valueOf(weightKg) < minWeight){
                float kgTemp = minWeight;
                weightText.setText(String.valueOf(kgTemp));
                weightRuler.setValue(kgTemp, minWeight, maxWeightKg, rulerStep);
            } else {
                float kgTemp = Float.valueOf(weightKg);
                weightText.setText(String.valueOf(kgTemp));
                weightRuler.setValue(kgTemp, minWeight, maxWeightKg, rulerStep);
            }


        }
    }
}
