/*
 * Adds or removes an extra view inside one bottom navigation item, where the item is found by
 * using position as a view id.
 */
package com.zenrevo.main

import android.annotation.SuppressLint
import android.content.Context
import android.support.design.internal.BottomNavigationItemView
import android.support.design.widget.BottomNavigationView
import android.view.LayoutInflater

import health.male.female.care.fitness.R

object BottomNavigationHelper {

    @SuppressLint("RestrictedApi")
    @JvmStatic
    fun inflateItemLayout(
        context: Context,
        bottomNavigationView: BottomNavigationView,
        position: Int
    ) {
        // position goes to findViewById, so it must be the item's id rather than an index.
        val item =
            bottomNavigationView.findViewById<BottomNavigationItemView>(position)
        try {
            // attachToRoot true appends the inflated layout to the item. Any failure, including a
            // missing item, is silently ignored.
            LayoutInflater.from(context)
                .inflate(R.layout.cn, item, true)
        } catch (e: Exception) {
        }
    }

    @SuppressLint("RestrictedApi")
    @JvmStatic
    fun removeExtraItemView(bottomNavigationView: BottomNavigationView, position: Int) {
        val itemView =
            bottomNavigationView.findViewById<BottomNavigationItemView>(position)
        try {
            // Only an item with exactly three children loses index 2, so extra calls leave it
            // unchanged. A missing item's exception is swallowed.
            if (itemView!!.childCount == 3) {
                itemView.removeViewAt(2)
            }
        } catch (e: Exception) {
        }
    }
}
