/*
 * Pairs a GIF uri string with an integer dur value.
 */
package com.quadavel.course.entity.res

data class GifRes(
        val uri: String,
        val dur: Int
)
