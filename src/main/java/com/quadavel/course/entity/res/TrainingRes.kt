/*
 * Immutable data holder for one training item: duration, repeat count, calories, category,
 * difficulty, text fields and media URIs.
 */
package com.quadavel.course.entity.res

data class TrainingRes(
    val id: Int,
    val name: String,
    val time: Int,
    val repeat: Int,
    val cal: Int,
    val category: Int,
    val difficulty: Int,
    val skip: Int,
    val videoUrl: String?,
    val briefDesc: String?,
    val desc: String?,
    val tts: String?,
    val mediaUri: String,
    val previewUri: String
)
