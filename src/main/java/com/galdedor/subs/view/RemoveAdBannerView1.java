/*
 * A banner that opens the subscription screen with the ad-removal entry and reports itself as
 * banner type 0.
 */
package com.galdedor.subs.view;

import android.content.Context;
import android.util.AttributeSet;

import com.galdedor.subs.SubsActivity1;

public class RemoveAdBannerView1 extends BaseBannerView1 {
    public RemoveAdBannerView1(Context context) {
        this(context, null);
    }

    public RemoveAdBannerView1(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RemoveAdBannerView1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    void performAction() {
        // The entry key tells the subscription screen which banner opened it.
        SubsActivity1.start(this.getContext(), "b_days_ad");
    }
    /**
     * Type 0 is what BaseBannerView1 maps to entrance 1 when the banner is shown on the training
     * list.
     */
    @Override
    int getBannerType() {
        return 0;
    }
}
