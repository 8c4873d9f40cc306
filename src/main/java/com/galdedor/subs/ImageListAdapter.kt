/*
 * Pages a fixed list of ImageViews, using each view as its own page key: instantiateItem adds the
 * view and returns it, isViewFromObject compares with equality, and destroyItem removes the view
 * at that position.
 */
package com.galdedor.subs

import android.support.v4.view.PagerAdapter
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

class ImageListAdapter(private val viewList: List<ImageView>) : PagerAdapter() {

    override fun isViewFromObject(p0: View, p1: Any): Boolean {
        return p0 == p1
    }

    override fun getCount(): Int {
        return viewList.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        container.addView(viewList[position])
        return viewList[position]
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(viewList[position])
    }

}
