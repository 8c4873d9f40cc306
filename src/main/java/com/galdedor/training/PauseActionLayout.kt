/*
 * Pause overlay that hides itself and runs an optional resume callback when the overlay or its
 * start button is tapped. The start button is looked up in onFinishInflate, so it exists only
 * after inflation. The callback can be set at any time, and taps before that only hide the
 * overlay.
 */
package com.galdedor.training

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import health.male.female.care.fitness.R
import unnamed.VoidAction

open class PauseActionLayout : ConstraintLayout, View.OnClickListener {
    private lateinit var startButton: ImageView
    private var resumeCallback: VoidAction<Unit>? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onFinishInflate() {
        super.onFinishInflate()
        setOnClickListener(this)
        // The !! throws during inflation if the layout has no start_btn child.
        startButton = findViewById(R.id.start_btn)!!
        startButton.setOnClickListener(this)
    }

    fun setResumeCallback(resumeCallback: VoidAction<Unit>) {
        this.resumeCallback = resumeCallback
    }

    override fun onClick(v: View?) {
        // A null view is ignored, so the overlay stays visible and no callback runs.
        v ?: return
        // The overlay hides before the callback runs, so the callback already sees it invisible.
        visibility = View.INVISIBLE
        resumeCallback?.invoke()
    }

}
