/*
 * Holds one recognized food from a scan: id, name, calorie count and grade.
 */
package com.dorvinia.scan.entity

data class NutritionRes(
    val id: Int,
    val name: String,
    val calorie: Int,
    val grade: String,
    val gradeType: Int
)
