/*
 * Holds resource IDs for one guide entry's title, description and image.
 */
package com.raltania.diet.entity.res

data class DietGuideRes(val titleResID: Int, val descResID: Int, val drawableResID: Int) {
}
