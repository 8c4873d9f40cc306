/*
 * Pager adapter with three fixed pages, one per meal, each holding a RecyclerView driven by a
 * DietDetailAdapter. instantiateItem inflates a page, sets its heading by position and gives the
 * inner adapter a two-entry list. That list is the page's meal followed by a placeholder, which
 * becomes the summary row.
 */
package com.raltania.diet.adapter

import android.content.Context
import android.support.v4.view.PagerAdapter
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.raltania.diet.DietFragment
import com.raltania.diet.entity.res.MealRes
import health.male.female.care.fitness.R
import unnamed.MealItem

class MealPagerAdapter(
    private val context: Context?,
    mealList: List<MealItem>
) : PagerAdapter() {
    /**
     * Fixed at 3, so mealList must hold at least three meals or meals[position] throws.
     */
    private val pageCount = 3
    /**
     * Read only when a page is created, so a change affects only pages instantiated afterwards.
     */
    var showDoneButton = true
    private val meals: List<MealItem> = mealList
    private val inflater: LayoutInflater? = LayoutInflater.from(context)

    lateinit var pageListener: DietFragment.DietPageListener

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layout = inflater!!.inflate(R.layout.bk, null)
        val titleView = layout.findViewById<TextView>(R.id.txt_des)!!
        when (position) {
            0 -> titleView.setText(R.string.d2)
            1 -> titleView.setText(R.string.dd)
            2 -> titleView.setText(R.string.d_)
        }
        val meal = meals[position]
        val recyclerView = layout.findViewById<RecyclerView>(R.id.rv_inner)!!
        recyclerView.layoutManager = LinearLayoutManager(context)
        val mealList = ArrayList<MealItem>()
        mealList.add(meal)
        // This placeholder only fills the last position; DietDetailAdapter renders the summary
        // from meal, not from this item.
        mealList.add(MealItem(-1, MealRes("", -1, null)))
        recyclerView.adapter = DietDetailAdapter(context, mealList, showDoneButton, meal)
        recyclerView.adapter!!.notifyDataSetChanged()
        container.addView(layout)
        return layout
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        return pageCount
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // Each page is identified by its root view, which instantiateItem returns as the page key.
        return view == obj
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Positions outside 0..2 throw, and a null context gives a null title.
        return arrayOf(
            context?.getString(R.string.d1),
            context?.getString(R.string.dc),
            context?.getString(R.string.d9)
        )[position]
    }
}
