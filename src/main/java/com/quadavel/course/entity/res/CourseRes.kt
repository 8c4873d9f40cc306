/*
 * Course record that holds its phases; group defaults to -1 when it is not given.
 */
package com.quadavel.course.entity.res

data class CourseRes(
        val id: Int,
        var name: String,
        var desc: String,
        val type: Int,
        val phase: List<PhaseRes>,
        var group: Int = -1
)
