/*
 * Binds nutrition rows in a recycler list. Each row shows a numbered name, an adjusted calorie
 * figure, the grade text, and a progress bar scaled against maxCalorie. applyGradeStyle then picks
 * the icon tint and the bar drawable from the grade type.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.support.v7.widget.AppCompatImageView
import android.widget.ProgressBar
import com.quadavel.course.AssetReader
import com.dorvinia.scan.entity.NutritionRes
import health.male.female.care.fitness.R

class NutritionAdapter(context: Context, list: List<NutritionRes>):
        BaseRecyclerAdapter<NutritionRes>(context, list){

    private val maxCalorie = 1000

    override fun bindItem(holder: ItemViewHolder?, index: Int, item: NutritionRes) {

        // The row data is read from items by index rather than from the item parameter.
        val res = items[index]
        res?.let {
            val nameView = holder?.getTextView(R.id.calorie_item_name)
            // Example: index 0 with the name "Rice" shows "1.Rice".
            nameView?.text = (index + 1).toString() + "." + res.name
            val calorieView = holder?.getTextView(R.id.calorie_item_kcal_value)
            // Shows the calorie value minus 2, and "0" when the value is 2 or less. For example,
            // 150 shows "148" and 2 shows "0".
            calorieView?.text = if (res.calorie > 2) (res.calorie - 2).toString() else "0"
            val levelView = holder?.getTextView(R.id.calorie_item_desc_value)
            levelView?.text = res.grade
            val kcalIconView = holder?.getView(R.id.calorie_item_kcal_icon) as AppCompatImageView
            val progressBar = holder.getView(R.id.calorie_item_progress) as ProgressBar
            // The bar's percentage comes from the full calorie value, not the reduced figure shown
            // as text.
            progressBar.progress = AssetReader.computePercent(res.calorie, maxCalorie)
            applyGradeStyle(kcalIconView, progressBar, res)
        }
    }

    private fun applyGradeStyle(kcalIconView: AppCompatImageView?, progressBar: ProgressBar?, res: NutritionRes) {
        var color = Color.parseColor("#0ad15e")
        // A gradeType above 4 gives red and c4, 3 or 4 gives orange and c6, and anything else
        // keeps green and c5. For example, gradeType 3 gives orange.
        val drawableRes = when {
            res.gradeType > 4 -> {
                color = Color.parseColor("#ef1c1e")
                R.drawable.c4
            }
            res.gradeType > 2 -> {
                color = Color.parseColor("#ee760b")
                R.drawable.c6
            }
            else -> R.drawable.c5
        }
        kcalIconView?.setColorFilter(color)
        progressBar?.progressDrawable = mContext.resources.getDrawable(drawableRes)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.aq
    }
}
