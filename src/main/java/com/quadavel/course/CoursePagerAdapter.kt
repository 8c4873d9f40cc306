/*
 * Pages through a course's schedules, building one CourseScheduleFragment per page from the course
 * id and that schedule's id.
 */
package com.quadavel.course

import android.content.Context
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import unnamed.Course

class CoursePagerAdapter(private val context: Context,
                         fm: FragmentManager?,
                         private val course: Course) : FragmentPagerAdapter(fm) {

    /** 保存数量 */
    private var count = course.schedules.size

    override fun getItem(position: Int): Fragment =
            CourseScheduleFragment.newInstance(course.id, course.schedules[position].id)

    /**
     * Returns the schedule count read when the adapter was built, not the live list size.
     */
    override fun getCount(): Int {
        return count
    }

}
