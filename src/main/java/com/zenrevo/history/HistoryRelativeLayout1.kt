/*
 * Measures a relative layout by first running the normal pass. Once its list shows at least one
 * row, it replaces that size with an exact width and an exact height: the list's height plus a
 * fixed top dimension.
 */
package com.zenrevo.history

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

import health.male.female.care.fitness.R

class HistoryRelativeLayout1(context: Context?, attrs: AttributeSet) : RelativeLayout(context, attrs) {
    /**
     * Must be assigned before the first measure pass, because reading it before then throws.
     */
    lateinit var recyclerView: RecyclerView

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        var width = widthMeasureSpec
        var h = heightMeasureSpec
        val childCount: Int = recyclerView.getChildCount()
        if (childCount > 0) {
            val child: View? = recyclerView.getChildAt(0)
            if (child != null) {
                measureChild(child, widthMeasureSpec, h)
                // A fixed pixel width from the layout params wins. Wrap or match values are
                // negative, so the width from super.onMeasure is used instead.
                width = MeasureSpec.makeMeasureSpec(if (getLayoutParams().width >= 0) getLayoutParams().width else getMeasuredWidth(), MeasureSpec.EXACTLY)
                // Example: a list measured at 400 px with a 60 px top dimension gives an exact
                // height of 460 px.
                h = MeasureSpec.makeMeasureSpec(
                    recyclerView.getMeasuredHeight() + context.resources.getDimensionPixelOffset(
                        R.dimen.exercise_history_data_top_height
                    ), MeasureSpec.EXACTLY
                )
            }
        }
        setMeasuredDimension(width, h)
    }
}
