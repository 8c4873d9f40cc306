/*
 * Schedule with a name and a difficulty; its actionIds list may be null.
 */
package com.quadavel.course.entity.res

data class ScheduleRes(
        var id: Int,
        var name: String,
        val difficulty: Int,
        val actionIds: List<Int>?
)
