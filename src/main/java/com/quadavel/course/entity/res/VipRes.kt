/*
 * Immutable data holder pairing an id, name and type with a list of ScheduleRes.
 */
package com.quadavel.course.entity.res

data class VipRes(
    val id: Int,
    val name: String,
    val type: Int,
    val schedules: List<ScheduleRes>
)
