/*
 * Displays a BMI result: updateResult stores the BMI, hands it to the dial bar and fills in a
 * category label and the healthy weight range for the given height, in kilograms or pounds. Each
 * value the dial bar reports back restyles the shown number, icon, background gradient stage and
 * button text colour. Attaching to the window logs the stored BMI, so updateResult should come
 * before show.
 */
package com.cytarel.report.bmi

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.app.Activity
import android.app.Dialog
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.galdedor.utils.StringUtils
import com.galdedor.utils.PreferenceHelper
import com.galdedor.view.LinearGradientView1
import com.calleto.android.WindowUtils

import health.male.female.care.fitness.R

import unnamed.AnalyticsEvents

class BmiResultDialog(activity: Activity) : Dialog(activity, R.style.k7), BmiDialBar.ValueListener {

    /**
     * Set by updateResult and read when the dialog is attached to the window; stays 0 until
     * updateResult runs.
     */
    private var bmi: Float = 0.toFloat()
    private var currentBmi: Float = 0.toFloat()
    private val colorEvaluator = ArgbEvaluator()
    private var actionButton: Button
    private var sizeText: TextView
    private var bodyLayout: FrameLayout
    private val gradientBackground: LinearGradientView1
    private var descriptionText: TextView
    private var typeText: TextView
    private var iconView: ImageView
    private var dialBar: BmiDialBar
    private val animator: ValueAnimator
    //Colors
    private val normalColor: Int
    /**
     * With normalColor, these are the button text colour stops, blended in the order underweight,
     * normal, overweight, obese.
     */
    private val underweightColor: Int
    private val overweightColor: Int
    private val obeseColor: Int
    /**
     * Supplies the weight unit setting that picks kilograms or pounds for the range text.
     */
    private val preferences: PreferenceHelper

    init {
        setContentView(R.layout.ak)

        window!!.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        setCancelable(false)
        // Each lookup asserts non-null, so a layout missing one of these ids throws during
        // construction.
        actionButton = findViewById<Button>(R.id.bt)!!
        sizeText = findViewById<TextView>(R.id.bmi_size)!!
        bodyLayout = findViewById<FrameLayout>(R.id.body)!!
        gradientBackground = findViewById<LinearGradientView1>(R.id.bg)!!
        descriptionText = findViewById<TextView>(R.id.bmi_text)!!
        typeText = findViewById<TextView>(R.id.bmi_type)!!
        iconView = findViewById<ImageView>(R.id.img)!!
        //gradient background
        gradientBackground.clearColors()
        // Four colour pairs are registered; onValueChanged later selects positions 0 to 3 among
        // them.
        gradientBackground.addColorPairFromResources(R.color.ab, R.color.ac)
        gradientBackground.addColorPairFromResources(R.color.a6, R.color.a7)
        gradientBackground.addColorPairFromResources(R.color.a_, R.color.aa)
        gradientBackground.addColorPairFromResources(R.color.a8, R.color.a9)
        val radius = gradientBackground.getResources().getDimension(R.dimen.bmi_result_radius)
        gradientBackground.setCornerRadii(radius, radius, radius, radius)
        dialBar = findViewById<BmiDialBar>(R.id.dialBar)!!
        dialBar.setValueListener(this)
        actionButton.setOnClickListener(DismissClickListener(this))

        animator = ValueAnimator.ofFloat(0f, 1f)
        this.setCanceledOnTouchOutside(true)
        WindowUtils.applyTransparentBars(window)

        normalColor = context.resources.getColor(R.color.ae)
        underweightColor = context.resources.getColor(R.color.ah)
        overweightColor = context.resources.getColor(R.color.ag)
        obeseColor = context.resources.getColor(R.color.af)
        preferences = PreferenceHelper(context)
    }

    /**
     * result.first is the height in centimetres and result.second the BMI already computed by the
     * caller.
     */
    fun updateResult(result: Pair<Float, Float>) {
        bmi = result.second
        dialBar.setValue(bmi)
        // height is given in centimetres
        val heightMeters = result.first * 0.01f
        val offsetSquare = heightMeters * heightMeters
        var rangeEnd = ""
        // Weights giving BMI 18 and 25 at this height; for 170 cm, 1.7 squared is 2.89, so about
        // 52.02 to 72.25 kg.
        var minVal = 18f * offsetSquare
        var maxVal = 25f * offsetSquare
        // Only a stored "LB" switches to pounds; a missing setting defaults to "KG".
        if (StringUtils.equals(preferences.getString("pref_flag_weight_unit", "KG"), "LB")) {
            rangeEnd = context.getString(R.string.it)
            minVal = toPounds(minVal)
            maxVal = toPounds(maxVal)
        } else {
            rangeEnd = context.getString(R.string.`is`)
        }
        val text = BmiFormatter.formatBmi(minVal) + rangeEnd + "~" + BmiFormatter.formatBmi(maxVal) + rangeEnd
        sizeText.text = context.getString(R.string.ar) + BmiFormatter.formatBmi(bmi)
        descriptionText.text = context.getString(R.string.am) + "\r\n" + text + "."
        // Label bands are below 18, then up to 25, then up to 30, then above, with inclusive upper
        // bounds, so 25.0 gets the second label and 25.1 the third.
        typeText.text = if (bmi < 18f) {
            context.getString(R.string.`as`)
        } else if (bmi <= 25f) {
            context.getString(R.string.an)
        } else if (bmi <= 30) {
            context.getString(R.string.ap)
        } else {
            context.getString(R.string.ao)
        }
    }

    /**
     * Divides by 0.4535 kg per pound, so 52.02 kg becomes about 114.7 lb.
     */
    private fun toPounds(kg: Float): Float {
        return kg / 0.4535f
    }

    /**
     * Shows only the formatted number, replacing the prefixed text set by updateResult.
     */
    override fun onValueChanged(value: Float) {
        val curValue = value
        sizeText.text = BmiFormatter.formatBmi(curValue)
        // Colour stops at 14, 21, 27 and 30 split the scale into stages 0 to 3, separate from the
        // label cut-offs.
        val maxUnderColor = 14f
        val maxNormalColor = 21f
        val maxObeseColor = 27f
        iconView.setImageResource(if (curValue < maxUnderColor || curValue <= 18f) {
            R.drawable.l2
        } else if (curValue <= 25f) {
            R.drawable.kz
        } else if (curValue <= 30f) {
            R.drawable.l1
        } else {
            R.drawable.l0
        })
        var position = 0
        var fraction = 0f
        val color: Int
        if (curValue < maxUnderColor) {
            fraction = 0f
            position = 0
            color = underweightColor
        } else if (curValue <= maxNormalColor) {
            // Progress within the stage, e.g. 17.5 gives (17.5 - 14) / 7 = 0.5, halfway from the
            // underweight to the normal colour.
            fraction = (curValue - maxUnderColor) / (maxNormalColor - maxUnderColor)
            position = 0
            color = colorEvaluator.evaluate(fraction, underweightColor, normalColor) as Int
        } else {
            if (curValue <= maxObeseColor) {
                fraction = (curValue - maxNormalColor) / (maxObeseColor - maxNormalColor)
                position = 1
                color = colorEvaluator.evaluate(fraction, normalColor, overweightColor) as Int
            } else {
                if (curValue <= 30f) {
                    // e.g. 28.5 gives (28.5 - 27) / 3 = 0.5 at position 2.
                    fraction = (curValue - maxObeseColor) / (30 - maxObeseColor)
                    position = 2
                    color = colorEvaluator.evaluate(fraction, overweightColor, obeseColor) as Int
                } else {
                    fraction = 0f
                    position = 3
                    color = obeseColor
                }
            }
        }
        // The same position and fraction drive the background, keeping it in step with the button
        // colour.
        gradientBackground.setGradientState(position, fraction)
        actionButton.setTextColor(color)
    }

    override fun show() {
        super.show()
        val decorView = window!!.decorView
        decorView.setOnSystemUiVisibilityChangeListener(SystemUiVisibilityListener(this))
        dialBar.playAnimation()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        AnalyticsEvents.openPopupBmiFragment(bmi)
    }
}
