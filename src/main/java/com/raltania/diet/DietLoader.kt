package com.raltania.diet

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.raltania.diet.entity.res.DietRes
import com.raltania.diet.entity.res.FoodRes
import java.io.InputStreamReader
import java.util.Calendar
import unnamed.BackgroundExecutor
import unnamed.DietDay

/**
 * Loads the diet plans (assets/diet/diets.json, a list of DietRes) and the foods they name
 * (assets/diet/foods.json, a list of FoodRes) once, and keeps them for every page.
 */
class DietLoader(context: Context) {

    private val appContext: Context = context.applicationContext
    private var result: List<DietDay>? = null

    /**
     * Reads the plans on a worker; the callback gets them there too.
     */
    fun load(callback: (List<DietDay>?) -> Unit) {
        BackgroundExecutor.execute(DietLoadRunnable(this, callback))
    }

    private fun ready(): Boolean = foodRepository.load(appContext)

    private fun readCache(): List<DietDay> {
        synchronized(DietLoader::class.java) {
            var days = cache
            if (days == null) {
                val list: List<DietRes> = appContext.assets.open(DIET_FILE).use {
                    Gson().fromJson(InputStreamReader(it, "UTF-8"), DietListTypeToken().type)
                }
                days = list.mapIndexed { index, res -> DietDay(index, res) }
                cache = days
            }
            return days
        }
    }

    /**
     * Picks the plan of a day: tab 0 is today, tab 1 tomorrow, going round the plans by day of
     * the year.
     */
    class DietBuilder {
        fun build(items: List<DietDay>, tab: Int): DietDay {
            return items[dietIndexOf(items.size, tab)]
        }

        fun dietIndexOf(size: Int, tab: Int): Int {
            val day = Calendar.getInstance().get(Calendar.DAY_OF_YEAR) - 1
            return (day + tab) % size
        }
    }

    /**
     * The foods of every plan by id.
     */
    class FoodRepository {
        private var foods: Map<Int, FoodRes>? = null

        @Synchronized
        fun load(context: Context): Boolean {
            if (foods == null) {
                try {
                    val list: List<FoodRes> = context.assets.open(FOOD_FILE).use {
                        Gson().fromJson(InputStreamReader(it, "UTF-8"), object : TypeToken<List<FoodRes>>() {}.type)
                    }
                    foods = list.associateBy { it.id }
                } catch (e: Exception) {
                    return false
                }
            }
            return true
        }

        fun findFood(id: Int): FoodRes? = foods?.get(id)
    }

    companion object {
        private const val DIET_FILE = "diet/diets.json"
        private const val FOOD_FILE = "diet/foods.json"

        private var cache: List<DietDay>? = null
        private val builder = DietBuilder()
        private val foodRepository = FoodRepository()

        fun getBuilder(): DietBuilder = builder

        fun getFoodRepository(): FoodRepository = foodRepository

        /** How many plans the loaded list holds, 0 before the first load. */
        fun getDietCount(): Int = cache?.size ?: 0

        @JvmStatic
        fun isReady(loader: DietLoader): Boolean = loader.ready()

        @JvmStatic
        fun loadFromCache(loader: DietLoader): List<DietDay> = loader.readCache()

        @JvmStatic
        fun setResult(loader: DietLoader, result: List<DietDay>?) {
            loader.result = result
        }

        @JvmStatic
        fun getResult(loader: DietLoader): List<DietDay>? = loader.result
    }
}
