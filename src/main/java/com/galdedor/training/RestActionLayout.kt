/*
 * Rest-screen layout that looks up its children once after inflation and exposes most of them as
 * properties for a controller to fill. Taps on the next banner, skip, add-10 and close views
 * become ClickAction values sent to an ActionActuator. Until setActuator is called, every click is
 * dropped. Taps on the layout itself are caught but do nothing, which keeps them from reaching
 * views underneath.
 */
package com.galdedor.training

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.galdedor.typeface.AppFont
import com.galdedor.typeface.bind
import health.male.female.care.fitness.R

open class RestActionLayout : ConstraintLayout, View.OnClickListener {
    lateinit var readyToGo: TextView
    lateinit var fraction: TextView
    lateinit var nextName: TextView
    lateinit var gif: ImageView
    private lateinit var nextBanner: ConstraintLayout
    lateinit var closeButton: ImageView
    lateinit var timerButton: TimerButton
    lateinit var add10Text: TextView
    lateinit var skipButton: TextView
    private var actuator: ActionActuator? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Each lookup uses !!, so inflation throws if any of these ids is missing from the layout.
        fraction = findViewById(R.id.fraction)!!
        readyToGo = findViewById(R.id.ready_to_go)!!
        nextName = findViewById(R.id.next_name)!!
        gif = findViewById(R.id.gif)!!
        closeButton = findViewById(R.id.close)!!
        nextBanner = findViewById(R.id.next_banner)!!
        timerButton = findViewById(R.id.oval_view)!!
        add10Text = findViewById(R.id.add10)!!
        skipButton = findViewById(R.id.skip)!!
        skipButton.isSelected = true
        nextBanner.setOnClickListener(this)
        add10Text.setOnClickListener(this)
        skipButton.setOnClickListener(this)
        closeButton.setOnClickListener(this)
        // Setting a listener on the root makes the whole layout clickable and consumes taps on
        // empty areas.
        setOnClickListener(this)

        // Only the fraction text gets the Anton font.
        bind(AppFont.Anton, fraction)
    }

    fun setActuator(actuator: ActionActuator) {
        this.actuator = actuator
    }

    override fun onClick(v: View?) {
        v ?: return
        // With no actuator set, clicks are ignored.
        actuator ?: return

        // Views are matched by identity. nextBanner maps to Preview, skip to Skip, add10 to Add10
        // and close to Back.
        if(v == nextBanner) {
            actuator?.onAction(ClickAction.Preview)
        } else if(v == skipButton) {
            actuator?.onAction(ClickAction.Skip)
        } else if(v == add10Text) {
            actuator?.onAction(ClickAction.Add10)
        } else if(v == closeButton) {
            actuator?.onAction(ClickAction.Back)
        } else if(v == this) {
            //do nothing
        }
    }

}
