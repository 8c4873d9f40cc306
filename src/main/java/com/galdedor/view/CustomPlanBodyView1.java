/*
 * Body-part picker with body, belly and butt buttons, each paired with a point view that pulses
 * while its part is selected. onClick deactivates the previously selected part, activates the
 * clicked one, and reports the part's plan value to the listener. selectPart selects
 * programmatically: it asks the listener which part belongs to an index, tags that button with the
 * "init" marker and routes it through onClick, so the listener is told the selection was not a
 * user click. Both methods do nothing until setListener has been called.
 */
package com.galdedor.view;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import health.male.female.care.fitness.R;

import unnamed.PlanValues;

public class CustomPlanBodyView1 extends ConstraintLayout implements View.OnClickListener {

    private Button bodyButton;
    private Button bellyButton;
    private Button buttButton;

    private View bodyPointView;
    private View bellyPointView;
    private View buttPointView;
    private Animation pulseAnimation;

    private BodyPlanListener listener;

    /**
     * Defaults to 0, so the first onClick also clears the body button and point, which is harmless
     * because they were never shown.
     */
    private int selectedPart;
    /**
     * Set only by selectPart; user clicks report whatever index was set last.
     */
    private int selectedIndex;

    /**
     * Temporarily stored in a button's content description to mark a selection as programmatic.
     */
    private final String initTag = "init";

    public CustomPlanBodyView1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        initViews();
    }

    private void initViews() {
        bodyButton = findViewById(R.id.btn_body);
        bellyButton = findViewById(R.id.btn_belly);
        buttButton = findViewById(R.id.btn_butt);

        bodyButton.setOnClickListener(this);
        bellyButton.setOnClickListener(this);
        buttButton.setOnClickListener(this);

        bodyPointView = findViewById(R.id.img_body_point_anim);
        bellyPointView = findViewById(R.id.img_belly_point_anim);
        buttPointView = findViewById(R.id.img_butt_point_anim);

        //加载point点上的动画
        pulseAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.n);
    }

    public void selectPart(int partIndex) {
        if (listener == null) {
            return;
        }

        selectedIndex = partIndex;

        // The listener maps the index to part 0, 1 or 2; any other value selects nothing.
        final int partType = listener.getPartIndex(selectedIndex);
        View partButton = null;
        switch (partType) {
            case 0:
                partButton = bodyButton;
                break;
            case 1:
                partButton = bellyButton;
                break;
            case 2:
                partButton = buttButton;
                break;
        }

        if (partButton != null) {
            partButton.setContentDescription(initTag);
            onClick(partButton);
        }
    }

    @Override
    public void onClick(View v) {
        if (listener == null) {
            return;
        }

        // Undoes the previous selection first, so at most one button is activated and one point
        // animates.
        switch (selectedPart) {
            case 0:
                bodyButton.setActivated(false);
                bodyPointView.setVisibility(INVISIBLE);
                bodyPointView.clearAnimation();
                break;
            case 1:
                bellyButton.setActivated(false);
                bellyPointView.setVisibility(INVISIBLE);
                bellyPointView.clearAnimation();
                break;
            case 2:
                buttButton.setActivated(false);
                buttPointView.setVisibility(INVISIBLE);
                buttPointView.clearAnimation();
                break;
        }

        // The marker is cleared once read, so a later real click on the same button counts as a
        // user click.
        boolean userClicked = true;
        if (v.getContentDescription() != null && v.getContentDescription().equals(initTag)) {
            userClicked = false;
            v.setContentDescription("");
        }

        if (v == bodyButton) {
            selectedPart = 0;
            bodyButton.setActivated(true);
            bodyPointView.setVisibility(VISIBLE);
            // The three point views share one Animation instance; only one runs at a time because
            // the previous one was cleared above.
            bodyPointView.startAnimation(pulseAnimation);
            listener.onPartSelected(this, selectedIndex, PlanValues.getBodyPlan(), userClicked);
        } else if (v == bellyButton) {
            selectedPart = 1;
            bellyButton.setActivated(true);
            bellyPointView.setVisibility(VISIBLE);
            bellyPointView.startAnimation(pulseAnimation);
            listener.onPartSelected(this, selectedIndex, PlanValues.getBellyPlan(), userClicked);
        } else if (v == buttButton) {
            selectedPart = 2;
            buttButton.setActivated(true);
            buttPointView.setVisibility(VISIBLE);
            buttPointView.startAnimation(pulseAnimation);
            listener.onPartSelected(this, selectedIndex, PlanValues.getButtPlan(), userClicked);
        }
    }

    public void setListener(BodyPlanListener listener) {
        this.listener = listener;
    }

}
