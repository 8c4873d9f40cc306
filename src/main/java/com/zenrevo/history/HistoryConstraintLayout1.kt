/*
 * LinearLayout that forces its measured height to the sum of its calendar view, a divider
 * dimension, its data view and its empty view. Its width is taken exactly from its layout params.
 */
package com.zenrevo.history

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import health.male.female.care.fitness.R

class HistoryConstraintLayout1(context: Context?, attrs: AttributeSet) : LinearLayout(context, attrs) {

    lateinit var mHistoryDataLayout: View
    lateinit var recyclerView: RecyclerView
    lateinit var mEmptyLayout: View
    lateinit var mCalendarView: View

    /**
     * All four lateinit views must be assigned before the first measure pass, or reading them
     * throws.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (mCalendarView != null && mHistoryDataLayout != null) {
            // super.onMeasure runs first so the children have measured heights to add up.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)

            val width = View.MeasureSpec.makeMeasureSpec(getLayoutParams().width, View.MeasureSpec.EXACTLY)
            // Example: calendar 300 + divider 16 + data 200 + empty 0 gives an exact height of 516
            // px.
            val height = mCalendarView.measuredHeight +
                context.resources.getDimensionPixelOffset(R.dimen.exercise_history_divide_height) + mHistoryDataLayout.measuredHeight + mEmptyLayout.measuredHeight
            val measureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
            setMeasuredDimension(width, measureSpec)

        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            setMeasuredDimension(widthMeasureSpec, heightMeasureSpec)
        }
    }

}
