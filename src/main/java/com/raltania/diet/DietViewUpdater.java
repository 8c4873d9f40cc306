/*
 * Runnable that turns loaded items into the fragment's page data for its current tab, then, when a
 * diet day with meals exists and the fragment has an activity, builds a meal pager adapter, wires
 * it to the view pager and tab layout and loads the diet.
 */
package com.raltania.diet;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.raltania.diet.adapter.MealPagerAdapter;
import com.raltania.diet.view.MyTabLayout1;
import com.raltania.diet.view.MyViewPager1;

import java.util.List;

import unnamed.DietDay;
import unnamed.MealItem;

final class DietViewUpdater implements Runnable {
    final DietPageFragmentUpdateView2 owner;
    final List items;

    @Override
    public final void run() {
        // Builds page data from the items and the current tab and stores it on the fragment before
        // the diet day is read back.
        DietPageFragment.setPageData(owner.getFragment(), DietLoader.Companion.getBuilder().build(items, DietPageFragment.getCurrentTab(owner.getFragment())));
        DietDay dietDay = DietPageFragment.getDietDay(owner.getFragment());
        if (dietDay != null) {
            List<MealItem> mealItems = dietDay.getMealItems();
            // getActivity returns null once the fragment is detached, and the adapter needs that
            // activity as its Context, so all the wiring below is skipped then.
            if (mealItems != null && owner.getFragment().getActivity() != null) {
                DietPageFragment.setAdapter(owner.getFragment(), new MealPagerAdapter((Context) owner.getFragment().getActivity(), mealItems));
                DietPageFragment.getAdapter(owner.getFragment()).setPageListener((DietFragment.DietPageListener) owner.getFragment());
                // The done button appears only on tab 0.
                DietPageFragment.getAdapter(owner.getFragment()).setShowDoneButton(DietPageFragment.getCurrentTab(owner.getFragment()) == 0);
                MyViewPager1 viewPager = DietPageFragment.getViewPager(owner.getFragment());
                if (viewPager != null) {
                    viewPager.setAdapter((PagerAdapter) DietPageFragment.getAdapter(owner.getFragment()));
                }

                MyViewPager1 viewPager1 = DietPageFragment.getViewPager(owner.getFragment());
                if (viewPager1 != null) {
                    viewPager1.addOnPageChangeListener((ViewPager.OnPageChangeListener) owner.getFragment());
                }

                MyTabLayout1 tabLayout = DietPageFragment.getTabLayout(owner.getFragment());
                if (tabLayout != null) {
                    tabLayout.setupWithViewPager((ViewPager) DietPageFragment.getViewPager(owner.getFragment()));
                }

                DietPageFragment.loadDiet(owner.getFragment());
            }
        }

        // Runs whether or not the adapter was built; INVISIBLE hides the loading view but keeps
        // its layout space.
        DietPageFragment.getLoadingView(owner.getFragment()).setVisibility(View.INVISIBLE);
    }

    DietViewUpdater(DietPageFragmentUpdateView2 owner, List items) {

        super();
        this.owner = owner;
        this.items = items;
    }
}
