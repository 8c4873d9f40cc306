/*
 * Meal whose type is one of the constants below and whose foods are referenced by integer IDs.
 */
package com.raltania.diet.entity.res

data class MealRes(val name: String, val type: Int, val foods: List<Int>?) {
    companion object {
        const val TYPE_BREAKFAST = 0
        const val TYPE_LUNCH = 1
        const val TYPE_DINNER = 2
    }
}
