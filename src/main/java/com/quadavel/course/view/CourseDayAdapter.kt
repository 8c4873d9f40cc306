/*
 * Binds each CourseSchedule to a day row with a two-digit day label and a rest dot. The row
 * carries two separate highlights: one for the selected list position and one for the row whose
 * day equals currentDay. setDays only stores these values, so the caller must notify the affected
 * rows afterwards, as CourseDayView.selectCurrentDay does.
 */
package com.quadavel.course.view

import android.content.Context
import android.view.View

import health.male.female.care.fitness.R

import unnamed.BaseRecyclerAdapter
import unnamed.CourseSchedule
import unnamed.ItemViewHolder

class CourseDayAdapter(context: Context?,list: List<CourseSchedule?>?) : BaseRecyclerAdapter<CourseSchedule?>(context, list) {
    private var selectedPosition = 0
    private var currentDay = 0

    override fun bindItem(
        holder: ItemViewHolder?,
        position: Int,
        item: CourseSchedule?
    ) {
        // The day is zero-padded to two digits, so day 7 shows as "07" and day 12 as "12".
        holder?.getTextView(R.id.item_course_label)
            ?.setText(String.format("%02d", item?.day()))
        // Selection follows the list position, not the day number.
        val is_selected = position == selectedPosition
        holder?.getTextView(R.id.item_course_day)?.visibility = if(is_selected) View.VISIBLE else View.GONE
        holder?.getItemView()?.setSelected(is_selected)
        // This is independent of selection: it marks the course's current day even when another
        // row is tapped.
        holder?.getView(R.id.item_course_bg)?.isSelected=(currentDay == item!!.day())
        holder?.getView(R.id.item_course_rest_dot)
            ?.setVisibility(if(item!!.isRest()) View.VISIBLE else View.GONE)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.cc
    }

    /**
     * 初始化最大天数
     */
    fun setDays(day: Int, index: Int) {
        currentDay = day
        selectedPosition = index
    }
}
