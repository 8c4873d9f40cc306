/*
 * Food entry with an id, a name, a weight kept as text, and a calorie count.
 */
package com.raltania.diet.entity.res

data class FoodRes(val id: Int, val name: String, val weight: String, val kcal: Int) {

}
