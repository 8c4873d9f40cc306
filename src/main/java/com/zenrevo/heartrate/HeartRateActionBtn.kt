/*
 * A FrameLayout that inflates its own layout, switches the action text's leading drawable by a
 * numeric state, and reports each show or hide call to one optional callback.
 */
package com.zenrevo.heartrate

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import health.male.female.care.fitness.R
import unnamed.AnalyticsEvents

class HeartRateActionBtn @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val actionText: TextView

    private var callback: VisibilityCallback? = null

    /**
     * Only 0 and 1 are handled: 0 clears all compound drawables, 1 sets a left drawable and logs
     * an analytics event; any other value is stored with no visual change.
     */
    var state = 0
        set(value) {
            field = value
            when (field) {
                0 -> {
                    actionText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }

                1 -> {
                    actionText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.k6, 0, 0, 0)
                    AnalyticsEvents.openVideoButtonFragment(7, 1)
                }
            }
        }


    init {
        LayoutInflater.from(context).inflate(R.layout.f8, this)
        actionText = findViewById(R.id.txt_action)
    }

    fun setCallback(callback: VisibilityCallback) {
        this.callback = callback;
    }

    fun show() {
        this.visibility = VISIBLE
        callback?.onVisibilityChanged(true)
    }

    fun hide() {
        // INVISIBLE keeps the button's layout space, unlike GONE.
        this.visibility = INVISIBLE
        callback?.onVisibilityChanged(false)
    }


}
