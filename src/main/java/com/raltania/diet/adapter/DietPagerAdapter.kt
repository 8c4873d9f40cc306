/*
 * Pager adapter that serves a fixed list of fragments as pages and titles the first two pages from
 * string resources.
 */
package com.raltania.diet.adapter

import android.content.Context
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import health.male.female.care.fitness.R

class DietPagerAdapter(private val context: Context, fm: FragmentManager, private val fragments: List<Fragment>) : FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        return this.fragments[position]
    }

    override fun getCount(): Int {
        return this.fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        // Only two titles exist, so a position of 2 or more throws even when more fragments are
        // supplied.
        val titles = arrayOf(this.context.getString(R.string.d7), this.context.getString(R.string.d8))
        return titles[position]
    }

    /**
     * Marks every fragment as user-visible, whichever page is currently shown.
     */
    fun setAllFragmentsVisible() {
        for (fragment in this.fragments) {
            fragment.setUserVisibleHint(true)
        }
    }
}
