/*
 * Wraps a MealRes and caches its type, its name and the FoodRes entries looked up by id in the
 * DietLoader food repository. Total kcal is the sum over those foods.
 */
package unnamed

import com.raltania.diet.DietLoader
import com.raltania.diet.entity.res.FoodRes
import com.raltania.diet.entity.res.MealRes

data class MealItem(private val index: Int /* 第几餐 */, private val res: MealRes) {

    private var type = 0

    fun getType(): Int {
        // 0 means "not loaded", so a res.type of 0 is read again on every call.
        if (type == 0) type = res.type
        return type
    }

    private val foodItems = mutableListOf<FoodRes>()

    private var name = ""

    fun getFoodItems(): MutableList<FoodRes> {
        if (foodItems.isEmpty()) {
            // Ids the repository can't find are skipped. If none are found the list stays empty
            // and the lookup repeats on the next call.
            res.foods?.forEach { id ->
                DietLoader.getFoodRepository().findFood(id)?.let {
                    foodItems.add(it)
                }
            }
        }
        return foodItems
    }

    fun getName(): String {
        if (name.isEmpty()) name = res.name
        return name
    }

    fun getTotalKcal(): Int{
        // For example, foods of 120 and 80 kcal give 200. Ids that were not found add nothing.
        return getFoodItems().sumOf { it.kcal }
    }

    override fun toString(): String {
        return "Meal(index=$index, res=$res)"
    }
}
