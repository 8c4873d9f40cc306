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

/**
 * Rebuilds the diet page for the current tab from the loaded items, then hides the loading view.
 */
final class DietViewUpdater implements Runnable {
    final DietPageFragment$updateView$2 owner;
    final List items;

    @Override
    public final void run() {
        DietPageFragment.setPageData(owner.this$0, DietLoader.Companion.getBuilder().build(items, DietPageFragment.getCurrentTab(owner.this$0)));
        DietDay dietDay = DietPageFragment.getDietDay(owner.this$0);
        if (dietDay != null) {
            List<MealItem> mealItems = dietDay.getMealItems();
            // Views are wired only when the day has meal items and the fragment still has an
            // activity.
            if (mealItems != null && owner.this$0.getActivity() != null) {
                DietPageFragment.setAdapter(owner.this$0, new MealPagerAdapter((Context) owner.this$0.getActivity(), mealItems));
                DietPageFragment.getAdapter(owner.this$0).setPageListener((DietFragment.DietPageListener) owner.this$0);
                // The done button appears only on tab 0.
                DietPageFragment.getAdapter(owner.this$0).setShowDoneButton(DietPageFragment.getCurrentTab(owner.this$0) == 0);
                MyViewPager1 viewPager = DietPageFragment.getViewPager(owner.this$0);
                if (viewPager != null) {
                    viewPager.setAdapter((PagerAdapter) DietPageFragment.getAdapter(owner.this$0));
                }

                MyViewPager1 viewPager1 = DietPageFragment.getViewPager(owner.this$0);
                if (viewPager1 != null) {
                    viewPager1.addOnPageChangeListener((ViewPager.OnPageChangeListener) owner.this$0);
                }

                // Runs after the pager receives its adapter, so the tabs can be built from that
                // adapter.
                MyTabLayout1 tabLayout = DietPageFragment.getTabLayout(owner.this$0);
                if (tabLayout != null) {
                    tabLayout.setupWithViewPager((ViewPager) DietPageFragment.getViewPager(owner.this$0));
                }

                // Loads the diet only after the adapter, pager and tabs are in place.
                DietPageFragment.loadDiet(owner.this$0);
            }
        }

        // Hidden on every path, including when no page could be built.
        DietPageFragment.getLoadingView(owner.this$0).setVisibility(View.INVISIBLE);
    }

    DietViewUpdater(DietPageFragment$updateView$2 owner, List items) {

        super();
        this.owner = owner;
        this.items = items;
    }
}
