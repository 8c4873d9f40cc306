/*
 * Shows coupons only to users who are not VIP. onCreate reads the VIP flag from AccountManager
 * once; when it is false, it inflates one row for each coupon type into the list, each with a
 * click listener given its coupon type and a weak holder of this screen. For VIP users, the list
 * stays empty and the empty view shows instead. The screen opening and each added row are reported
 * to AnalyticsEvents.
 */
package com.zenrevo.mycard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quadavel.base.BaseActivity;

import java.lang.ref.WeakReference;

import health.male.female.care.fitness.R;

import unnamed.AccountManager;
import unnamed.AnalyticsEvents;

/**
 * The user's coupons: the annual plan coupon (mt_annual) and the discounted annual plan
 * (md_annual). A tap buys the plan through the coupon. VIP users have no coupons left.
 */
public class MyCouponActivity1 extends BaseActivity {
    private static final int TYPE_MT_ANNUAL = 1;
    private static final int TYPE_MD_ANNUAL = 2;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyCouponActivity1.class));
    }

    /**
     * These return the private type codes 1 and 2, so other classes can compare a coupon's type
     * against them.
     */
    public static int mtAnnualType() {
        return TYPE_MT_ANNUAL;
    }

    public static int mdAnnualType() {
        return TYPE_MD_ANNUAL;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subs_my_coupon);
        findViewById(R.id.my_coupon_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ViewGroup list = findViewById(R.id.my_coupon_list);
        boolean vip = AccountManager.getInstance().isVip();
        if (!vip) {
            // Both rows share one holder, so their clicks reach the same screen reference.
            ActivityHolder holder = new ActivityHolder(this);
            addCoupon(list, holder, new CouponItem(TYPE_MT_ANNUAL), R.string.subs_coupon_mt_title, R.string.subs_coupon_mt_desc);
            addCoupon(list, holder, new CouponItem(TYPE_MD_ANNUAL), R.string.subs_coupon_md_title, R.string.subs_coupon_md_desc);
        }
        // The empty view is visible exactly when the coupon rows were skipped.
        findViewById(R.id.my_coupon_empty).setVisibility(vip ? View.VISIBLE : View.GONE);
        AnalyticsEvents.openMycouponFragment();
    }

    private void addCoupon(ViewGroup list, ActivityHolder holder, CouponItem item, int title, int desc) {
        // Inflated with the list as parent but not attached, so the row gets the list's layout
        // params; addView attaches it after the texts and the listener are set.
        View view = LayoutInflater.from(this).inflate(R.layout.subs_my_coupon_item, list, false);
        ((TextView) view.findViewById(R.id.coupon_item_title)).setText(title);
        ((TextView) view.findViewById(R.id.coupon_item_desc)).setText(desc);
        view.setOnClickListener(new MyCouponClickListener(holder, item));
        list.addView(view);
        AnalyticsEvents.openCouponFragment(item.type);
    }

    /** Keeps the screen for the coupon clicks without holding it after it closes. */
    public static class ActivityHolder {
        /**
         * Weak, so the click listeners do not keep a finished screen alive; getActivity returns
         * null once it has been collected.
         */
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
