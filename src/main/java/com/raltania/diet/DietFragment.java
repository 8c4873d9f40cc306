package com.raltania.diet;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quadavel.base.BaseFragment;
import com.quadavel.base.OnFragmentInteractionListener;
import com.raltania.diet.adapter.DietPagerAdapter;
import com.raltania.diet.view.MyTabLayout1;
import com.raltania.diet.view.MyViewPager1;

import java.util.ArrayList;
import java.util.List;

import health.male.female.care.fitness.R;

import unnamed.AccountManager;

/**
 * The diet tab: an outer pager of two diet pages, today (tab 0) and tomorrow (tab 1). Without a
 * subscription the tabs do not switch by touch: touching tomorrow asks for the unlock (ad 1013).
 */
public class DietFragment extends BaseFragment implements MyTabLayout1.TabTouchCallback {

    /**
     * Told when a meal page of a diet page is selected.
     */
    public interface DietPageListener {
        void onMealPageSelected(int position);
    }

    private MyTabLayout1 tabLayout;
    private MyViewPager1 viewPager;
    private DietPagerAdapter pagerAdapter;
    private final List<Fragment> pages = new ArrayList<>();
    private boolean loaded;

    public static DietFragment newInstance() {
        return new DietFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_diet, container, false);
        tabLayout = root.findViewById(R.id.diet_tab_layout);
        viewPager = root.findViewById(R.id.diet_view_pager);
        pages.clear();
        pages.add(DietPageFragment.newInstance(0));
        pages.add(DietPageFragment.newInstance(1));
        pagerAdapter = new DietPagerAdapter(getContext(), getChildFragmentManager(), pages);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        updateLock();
        loaded = true;
        return root;
    }

    /**
     * A subscriber switches freely; otherwise swiping is off and tab touches go to onTabTouched.
     */
    private void updateLock() {
        boolean paid = AccountManager.getInstance().isVip();
        viewPager.setSwipeEnabled(paid);
        tabLayout.setTouchEnabled(paid, DietTabIndexes.getIndexes(), this);
    }

    @Override
    public void onTabTouched(int index) {
        if (index == viewPager.getCurrentItem()) return;
        DietPageFragment page = (DietPageFragment) pages.get(index);
        if (page.isLocked()) {
            new DietFragmentCheckIsPayVip1(this, page.getDietIndex()).invoke(tabLayout);
        } else {
            viewPager.setCurrentItem(index);
        }
    }

    /**
     * The host that runs the unlock ad, or null while detached.
     */
    public OnFragmentInteractionListener getVipChecker() {
        Context context = getContext();
        return context instanceof OnFragmentInteractionListener ? (OnFragmentInteractionListener) context : null;
    }

    /**
     * After the unlock: every page reloads and tomorrow's page is shown.
     */
    public static void onVipPaid(DietFragment fragment) {
        for (Fragment page : fragment.pages) {
            if (page.isAdded()) DietPageFragment.loadDiet((DietPageFragment) page);
        }
        if (fragment.viewPager != null) fragment.viewPager.setCurrentItem(1);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && pagerAdapter != null) pagerAdapter.setAllFragmentsVisible();
    }

    @Override
    public int getTabType() {
        return 1;
    }

    @Override
    public boolean isLoaded() {
        return loaded;
    }

    @Override
    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }
}
