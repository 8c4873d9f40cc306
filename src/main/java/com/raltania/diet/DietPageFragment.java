package com.raltania.diet;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadavel.base.OnFragmentInteractionListener;
import com.raltania.diet.adapter.MealPagerAdapter;
import com.raltania.diet.view.MyTabLayout1;
import com.raltania.diet.view.MyViewPager1;

import java.util.Calendar;
import java.util.Locale;

import health.male.female.care.fitness.R;

import unnamed.AccountManager;
import unnamed.AppDataManager;
import unnamed.BackgroundExecutor;
import unnamed.DateUtils;
import unnamed.DietDay;
import unnamed.EventBus;
import unnamed.ShapeDataHolder;

/**
 * One diet page (tab 0 today, tab 1 tomorrow): the daily calorie range, the week strip and the
 * plan's three meal pages. A plan other than today's is locked for a user without a subscription
 * until it is unlocked (ad 1013).
 */
public class DietPageFragment extends Fragment implements DietFragment.DietPageListener,
        ViewPager.OnPageChangeListener, ShapeDataHolder {

    private static final String ARG_TAB = "tab";

    private int currentTab;
    private TextView titleView;
    private View loadingView;
    private View lockView;
    private MyTabLayout1 tabLayout;
    private MyViewPager1 viewPager;
    private MealPagerAdapter adapter;
    private DietDay pageData;
    private int mealPage;

    private final float minKcal = 1200f;
    private final float maxKcal = 2000f;
    private final float minFat = 1500f;
    private final float maxFat = 3000f;

    public static DietPageFragment newInstance(int tab) {
        DietPageFragment fragment = new DietPageFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TAB, tab);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentTab = getArguments() != null ? getArguments().getInt(ARG_TAB) : 0;
        EventBus.INSTANCE.register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_diet_page, container, false);
        titleView = root.findViewById(R.id.diet_page_title);
        loadingView = root.findViewById(R.id.diet_loading_view);
        lockView = root.findViewById(R.id.diet_lock_view);
        tabLayout = root.findViewById(R.id.diet_meal_tab_layout);
        viewPager = root.findViewById(R.id.diet_meal_view_pager);
        root.findViewById(R.id.diet_history_view).setOnClickListener(v -> DietCalenderActivity1.start(v.getContext()));
        fillWeekLabels(root.findViewById(R.id.view_diet_history_label));
        root.findViewById(R.id.diet_unlock_button).setOnClickListener(
                v -> new DietPageFragmentCheckIsPayVip1(this, getDietIndex()).invoke(v));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        updateView();
    }

    /**
     * Reads the plans in the background; DietViewUpdater then builds the meal pages.
     */
    private void updateView() {
        loadingView.setVisibility(View.VISIBLE);
        new DietLoader(getContext()).load(new DietPageFragmentUpdateView2(this));
    }

    /**
     * The strip starts at the week's start, so its labels are the week's day names.
     */
    private void fillWeekLabels(LinearLayout labels) {
        Calendar day = Calendar.getInstance();
        day.setTime(DateUtils.getWeekStart(day.getTime()));
        for (int i = 0; i < labels.getChildCount(); i++) {
            ((TextView) labels.getChildAt(i)).setText(
                    day.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault()));
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    /**
     * The plan shown on this page, by its place in the plan list.
     */
    public int getDietIndex() {
        int count = DietLoader.Companion.getDietCount();
        return count > 0 ? DietLoader.Companion.getBuilder().dietIndexOf(count, currentTab) : currentTab;
    }

    /**
     * Today's plan is free; another needs a subscription or its own unlock.
     */
    public boolean isLocked() {
        return currentTab != 0 && !AccountManager.getInstance().isVip()
                && AppDataManager.getInstance().getDietIndex() != getDietIndex();
    }

    /**
     * Shows the lock or the plan and refreshes the calorie range.
     */
    static void loadDiet(DietPageFragment fragment) {
        if (fragment.lockView == null) return;
        fragment.lockView.setVisibility(fragment.isLocked() ? View.VISIBLE : View.GONE);
        BackgroundExecutor.execute(new CalorieRangeUpdater(fragment, new DietPageFragmentUpdateView1(fragment)));
    }

    /**
     * [min, max] kcal a day from the body data: the resting need (Mifflin-St Jeor at 25 years)
     * times 1.2 for light activity, less a fifth for the lower end.
     */
    static int[] calcCalorieRange(DietPageFragment fragment, float height, float weight) {
        float need = (10f * weight + 6.25f * height - 5f * 25f - 78f) * 1.2f;
        return new int[]{Math.round(need * 0.8f), Math.round(need)};
    }

    static float getMinKcal(DietPageFragment fragment) {
        return fragment.minKcal;
    }

    static float getMaxKcal(DietPageFragment fragment) {
        return fragment.maxKcal;
    }

    static float getMinFat(DietPageFragment fragment) {
        return fragment.minFat;
    }

    static float getMaxFat(DietPageFragment fragment) {
        return fragment.maxFat;
    }

    static String getDefaultCaloriesText(DietPageFragment fragment) {
        return fragment.getString(R.string.diet_default_calories);
    }

    static OnFragmentInteractionListener getVipChecker(DietPageFragment fragment) {
        Fragment parent = fragment.getParentFragment();
        if (parent instanceof DietFragment) return ((DietFragment) parent).getVipChecker();
        return fragment.getActivity() instanceof OnFragmentInteractionListener
                ? (OnFragmentInteractionListener) fragment.getActivity() : null;
    }

    static TextView getTitleView(DietPageFragment fragment) {
        return fragment.titleView;
    }

    static void setPageData(DietPageFragment fragment, DietDay day) {
        fragment.pageData = day;
    }

    static DietDay getDietDay(DietPageFragment fragment) {
        return fragment.pageData;
    }

    static int getCurrentTab(DietPageFragment fragment) {
        return fragment.currentTab;
    }

    static void setAdapter(DietPageFragment fragment, MealPagerAdapter adapter) {
        fragment.adapter = adapter;
    }

    static MealPagerAdapter getAdapter(DietPageFragment fragment) {
        return fragment.adapter;
    }

    static MyViewPager1 getViewPager(DietPageFragment fragment) {
        return fragment.viewPager;
    }

    static MyTabLayout1 getTabLayout(DietPageFragment fragment) {
        return fragment.tabLayout;
    }

    static View getLoadingView(DietPageFragment fragment) {
        return fragment.loadingView;
    }

    @Override
    public void onMealPageSelected(int position) {
        mealPage = position;
    }

    @Override
    public void onPageSelected(int position) {
        onMealPageSelected(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Event 5: the body data changed, so the calorie range is worked out again.
     */
    @Override
    public int[] getEventTypes() {
        return new int[]{5};
    }

    @Override
    public void onEvent(int type, Object... args) {
        if (type == 5 && titleView != null) {
            BackgroundExecutor.execute(new CalorieRangeUpdater(this, new DietPageFragmentOnEvent1(this)));
        }
    }

    @Override
    public void onDestroy() {
        EventBus.INSTANCE.unregister(this);
        super.onDestroy();
    }
}
