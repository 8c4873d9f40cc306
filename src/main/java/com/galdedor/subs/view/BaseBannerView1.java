/*
 * Base for tappable subscription banners that start hidden, log analytics when shown or tapped,
 * and leave the action and banner type to subclasses.
 */
package com.galdedor.subs.view;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;

import com.galdedor.subs.SubsGuideUtilsKt;

import health.male.female.care.fitness.R;

import unnamed.AnalyticsEvents;

public abstract class BaseBannerView1 extends ConstraintLayout implements View.OnClickListener {
    protected String source;

    public BaseBannerView1(Context context) {
        this(context, null);
    }

    public BaseBannerView1(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseBannerView1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Calling the overridden setVisibility with GONE skips the VISIBLE branch, so the
        // still-null source is not read here.
        this.setVisibility(GONE);
        this.setFocusable(true);
        this.setClickable(true);
    }

    protected void onFinishInflate() {
        super.onFinishInflate();
        this.setOnClickListener(this);
        this.findViewById(R.id.view_banner_btn).setOnClickListener(this);
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setVisibility(int visibility) {
        // Every call with VISIBLE logs again, even if the banner is already showing, and source
        // must be set first or equals throws.
        if (visibility == VISIBLE) {
            AnalyticsEvents.openSubBannerFragment(this.getBannerType(), this.source);
            if (this.source.equals("training_list")) {
                int i;

                // On the training list, a type 0 banner records entrance 1 and any other type
                // records 0; the settings screen always records 3.
                if (this.getBannerType() == 0) {
                    i = 1;
                } else {
                    i = 0;
                }

                SubsGuideUtilsKt.recordVipEntranceDay(i);
            } else if (this.source.equals("set")) {
                SubsGuideUtilsKt.recordVipEntranceDay(3);
            }
        }
        super.setVisibility(visibility);
    }
    /**
     * Both the whole banner and its button use this handler, so either tap runs the action and
     * then logs the card open.
     */
    @Override
    public  void onClick(View view) {
        this.performAction();
        AnalyticsEvents.openSubBannerCard(this.getBannerType(), this.source);
    }

    abstract void performAction();

    abstract int getBannerType();
}
