package com.zenrevo.mycard;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * The coupon types and holders that MyCouponClickListener reads: the annual plan coupon
 * (mt_annual) and the discounted annual plan (md_annual).
 */
public class MyCouponActivity1 {
    private static final int TYPE_MT_ANNUAL = 1;
    private static final int TYPE_MD_ANNUAL = 2;

    public static int mtAnnualType() {
        return TYPE_MT_ANNUAL;
    }

    public static int mdAnnualType() {
        return TYPE_MD_ANNUAL;
    }

    /** Keeps the screen for the coupon clicks without holding it after it closes. */
    public static class ActivityHolder {
        private final WeakReference<Activity> activity;

        ActivityHolder(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        public Activity getActivity() {
            return activity.get();
        }
    }

    public static class CouponItem {
        public final int type;

        CouponItem(int type) {
            this.type = type;
        }
    }
}
