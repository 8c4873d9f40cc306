/*
 * Binds each nutrition entry into a numbered row showing its name, a fixed description string, its
 * ratio as a whole percentage, and a progress bar fed from that percentage.
 */
package unnamed

import android.content.Context
import android.widget.ProgressBar
import android.widget.TextView
import health.male.female.care.fitness.R
import com.quadavel.course.AssetReader

class CalorieListAdapter(context: Context, list: List<NutritionItem>) : BaseRecyclerAdapter<NutritionItem>(context, list) {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.fn
    }

    override fun bindItem(holder: ItemViewHolder?, position: Int, item: NutritionItem?) {
        // This reads from items and ignores the passed item; a null entry binds nothing.
        val item = items[position] ?: return
        val name: TextView? = holder?.getTextView(R.id.calorie_item_name)
        name?.text = (position + 1).toString() + "." + item.getName()
        val desc: TextView? = holder?.getTextView(R.id.calorie_item_desc_value)
        desc?.setText(R.string.b4)
        val kcal: TextView? = holder?.getTextView(R.id.calorie_item_kcal_value)
        // The ratio becomes a rounded percentage, e.g. 0.456 gives 46. The same number is shown,
        // then passed to computePercent against 100 for the bar.
        var value = Math.round(item.ratio * 100)
        kcal?.text = value.toString()
        val progress = holder?.getView(R.id.calorie_item_progress) as ProgressBar
        value = AssetReader.computePercent(value, 100)
        progress.progress = value
    }
}
