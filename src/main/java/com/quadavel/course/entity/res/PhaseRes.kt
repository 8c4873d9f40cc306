/*
 * Named phase of a course, holding its ordered list of schedules.
 */
package com.quadavel.course.entity.res

data class PhaseRes(
        val id: Int,
        val name: String,
        val schedules: List<ScheduleRes>
)
