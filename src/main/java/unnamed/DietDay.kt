/*
 * Wraps a DietRes and builds one MealItem per meal on first use, numbered by its position in
 * res.meals.
 */
package unnamed

import com.raltania.diet.entity.res.DietRes

data class DietDay(private val index: Int, private val res: DietRes) {

    private val mealItems = mutableListOf<MealItem>()

    fun getMealItems(): MutableList<MealItem> {
        // The list is filled only while it is empty. If meals is null or empty it stays empty and
        // is rebuilt on each call. The caller gets the internal mutable list.
        if (mealItems.isEmpty()) {
            res.meals?.forEachIndexed { idx, mealRes -> mealItems.add(MealItem(idx, mealRes)) }
        }
        return mealItems
    }

    override fun toString(): String {
        return "Diet(index=$index, res=$res)"
    }
}
