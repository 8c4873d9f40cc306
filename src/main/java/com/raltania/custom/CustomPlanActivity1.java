/*
 * Runs a three-page pager of questions and writes each answer into the PlanValues returned by
 * VipCourseManager.getPlan as soon as it is chosen. Page 0 is the body-part view, and pages 1 and
 * 2 are choose views keyed by CHOOSE_PAGES. A user tap moves the pager forward, and a tap on the
 * last page submits. A revision of an existing course asks for confirmation in a dialog, while any
 * other submit creates the course at once through createPlan. The static helpers let the separate
 * handler classes reach the activity's plan.
 */
package com.raltania.custom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galdedor.view.BodyPlanListener;
import com.galdedor.view.ChoosePlanListener;
import com.galdedor.view.CustomPlanBodyView1;
import com.galdedor.view.CustomPlanChooseView1;
import com.quadavel.base.BaseActivity;

import health.male.female.care.fitness.R;

import unnamed.PlanValues;
import unnamed.PopupDialog;
import unnamed.VipCourseManager;

/**
 * The custom plan: three question pages (body part, workout days a week, level). The answers
 * become the VIP (custom) course, which then opens. Revising an existing plan asks first.
 */
public class CustomPlanActivity1 extends BaseActivity implements BodyPlanListener, ChoosePlanListener {
    private static final String EXTRA_FROM = "extra_custom_plan_from";
    /** The course screen's modify button opens the screen with this entrance. */
    private static final int FROM_REVISE = 4;
    /**
     * One entry per choose page; both the page count and the last-page test come from its length,
     * so adding an entry adds a page.
     */
    private static final String[] CHOOSE_PAGES = {"week", "level"};

    /**
     * The entrance code from the Intent, 0 when absent; only FROM_REVISE changes behavior here.
     */
    private int from;
    private PlanValues currentPlan;
    /**
     * Text of the plan taken before any answer is written, handed to the revise confirmation.
     */
    private String previousPlan;
    private ViewPager pager;

    public static void start(Activity activity, int from) {
        Intent intent = new Intent(activity, CustomPlanActivity1.class);
        intent.putExtra(EXTRA_FROM, from);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subs_custom_plan);
        from = getIntent().getIntExtra(EXTRA_FROM, 0);
        currentPlan = VipCourseManager.getInstance().getPlan();
        previousPlan = currentPlan.toString();
        findViewById(R.id.custom_plan_back).setOnClickListener(new BackClickListener(this));
        pager = findViewById(R.id.custom_plan_pager);
        pager.setAdapter(new PlanPageAdapter());
        pager.addOnPageChangeListener(new PlanPageChangeListener(this));
        // Page 0 is reported by hand because ViewPager does not notify page-change listeners of
        // the page it starts on.
        new PlanPageChangeListener(this).onPageSelected(0);
    }

    @Override
    public void onBackPressed() {
        // Back steps to the previous question and leaves the screen only from the first page.
        if (pager != null && pager.getCurrentItem() > 0) {
            pager.setCurrentItem(pager.getCurrentItem() - 1);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public int getPartIndex(int index) {
        // The index argument is ignored, and the body page always reads the part stored in the
        // plan.
        return currentPlan.getPartIndex();
    }

    @Override
    public void onPartSelected(CustomPlanBodyView1 view, int index, String part, boolean userClicked) {
        // The plan takes the value even when userClicked is false, but the pager moves on only
        // after a real tap.
        currentPlan.setPart(part);
        if (userClicked) {
            pager.setCurrentItem(1);
        }
    }

    @Override
    public int getButtonIndex(int position) {
        // Page 1 reads the week answer, and any other position reads the level.
        return position == 1 ? currentPlan.getWeek() : currentPlan.getLevel();
    }

    @Override
    public void onOptionSelected(CustomPlanChooseView1 view, int position, int option, boolean userClicked) {
        if (position == 1) {
            currentPlan.setWeek(option);
        } else {
            currentPlan.setLevel(option);
        }
        if (!userClicked) {
            return;
        }
        // With two choose pages, a tap on page 1 moves to page 2, and a tap on page 2 (position
        // equal to the length) submits.
        if (position < CHOOSE_PAGES.length) {
            pager.setCurrentItem(position + 1);
        } else {
            submit();
        }
    }

    /** A revision of an existing plan is confirmed first; a new plan is created at once. */
    private void submit() {
        // The dialog appears only when the screen came from the modify entrance and a VIP course
        // already exists; from that entrance with no course, the plan is created at once.
        if (from == FROM_REVISE && VipCourseManager.getInstance().getCourse() != null) {
            PopupDialog dialog = new PopupDialog(this, R.layout.subs_custom_plan_revise, false);
            // The yes handler gets the plan text from before editing and the part just chosen.
            dialog.setChildClickListener(R.id.revise_yes, new SubmitPlanHandler(this, previousPlan, currentPlan.getPart()));
            dialog.setChildClickListener(R.id.revise_no, new CloseScreenHandler(this));
            dialog.show();
        } else {
            createPlan(this, true);
        }
    }

    static PlanValues getCurrentPlan(CustomPlanActivity1 activity) {
        return activity.currentPlan;
    }

    static void setPlanValue(CustomPlanActivity1 activity, String part) {
        activity.currentPlan.setPart(part);
    }

    /** Builds the course from the answers; on success it opens, and the screen closes if asked. */
    static void createPlan(CustomPlanActivity1 activity, boolean finishAfter) {
        VipCourseManager.getInstance().createVipCourse(activity.currentPlan, new UiResultCallback(activity, finishAfter));
    }

    /**
     * Each page's root view is also its key object, which is what isViewFromObject compares; pages
     * are inflated in instantiateItem and removed in destroyItem.
     */
    private class PlanPageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // One body page plus one page per CHOOSE_PAGES entry, so 3 pages.
            return CHOOSE_PAGES.length + 1;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater inflater = LayoutInflater.from(container.getContext());
            View page;
            if (position == 0) {
                CustomPlanBodyView1 body = (CustomPlanBodyView1) inflater.inflate(R.layout.subs_custom_plan_body, container, false);
                body.setListener(CustomPlanActivity1.this);
                body.selectPart(0);
                page = body;
            } else {
                CustomPlanChooseView1 choose = (CustomPlanChooseView1) inflater.inflate(R.layout.subs_custom_plan_choose, container, false);
                choose.setListener(CustomPlanActivity1.this);
                // The choose page at position p gets CHOOSE_PAGES[p - 1], so position 1 is week
                // and 2 is level, which matches getButtonIndex and onOptionSelected.
                choose.setSelection(position, CHOOSE_PAGES[position - 1]);
                page = choose;
            }
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
