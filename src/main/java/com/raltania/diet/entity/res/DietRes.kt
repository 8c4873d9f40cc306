/*
 * Diet entry with an id, a name, an optional description and an optional meal list.
 */
package com.raltania.diet.entity.res

data class DietRes(val id: Int, val name: String, val desc: String?, val meals: List<MealRes>?) {

}
