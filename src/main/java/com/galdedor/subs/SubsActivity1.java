package com.galdedor.subs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.quadavel.base.BaseActivity;

import java.util.List;

import health.male.female.care.fitness.R;

import unnamed.AccountManager;
import unnamed.AnalyticsEvents;
import unnamed.PurchaseUpdateListener;
import unnamed.VipCourseManager;

/**
 * The subscription screen, opened with the source key of the entrance that led here. It shows a
 * page for that entrance, buys the monthly or the annual plan and, once the user is VIP, creates
 * the VIP course and shows the VIP badge.
 */
public class SubsActivity1 extends BaseActivity implements SubsCallback, PurchaseUpdateListener {
    private static final String EXTRA_SOURCE = "extra_subs_source";
    private static final String PLAN_MONTHLY = "b_monthly";
    private static final String PLAN_ANNUAL = "b_annual";

    private String source;
    private String purchasingSku;
    private View progressBar;
    private View vipBadge;
    private View buyButton;
    private View secondPlanButton;

    public static void start(Context context, String source) {
        Intent intent = new Intent(context, SubsActivity1.class);
        intent.putExtra(EXTRA_SOURCE, source);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subs_activity);
        source = getIntent().getStringExtra(EXTRA_SOURCE);

        progressBar = findViewById(R.id.subs_progress);
        vipBadge = findViewById(R.id.subs_vip_badge);
        buyButton = findViewById(R.id.subs_btn_buy);
        secondPlanButton = findViewById(R.id.subs_btn_second);
        buyButton.setOnClickListener(new SubsPurchaseClickListener(this));
        secondPlanButton.setOnClickListener(new SubsRestoreClickListener(this));
        findViewById(R.id.subs_close).setOnClickListener(new SubsDismissClickListener(this));

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.subs_page_container, createPage(source))
                    .commit();
        }
        AccountManager.getInstance().addListener(this);
        if (AccountManager.getInstance().isVip()) {
            showVipBadge(this);
        }
        AnalyticsEvents.openSubFragment(source);
    }

    /** The page for the entrance: ad unlock, diet, or the picture carousel for every other one. */
    private static Fragment createPage(String source) {
        if ("f_ad_unlock".equals(source)) {
            return new ProxyHolder();
        }
        if ("f_diet".equals(source)) {
            return new CallbackProvider();
        }
        return new ImageLayoutWatcher();
    }

    @Override
    protected void onDestroy() {
        AccountManager.getInstance().removeListener(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        AnalyticsEvents.openSubBack();
        super.onBackPressed();
    }

    @Override
    public boolean isShowing() {
        return !isFinishing();
    }

    @Override
    public void onDismiss() {
        AnalyticsEvents.openSubClose();
        finish();
    }

    /** Restore: reads the owned subscriptions again; a VIP user gets the VIP course. */
    @Override
    public void onRefresh() {
        AccountManager.getInstance().refresh();
        if (AccountManager.getInstance().isVip()) {
            createVipCourse();
        } else {
            Toast.makeText(this, R.string.subs_restore_none, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPurchasesUpdated(int responseCode, List<Purchase> purchases) {
        if (responseCode == BillingClient.BillingResponse.OK && AccountManager.getInstance().isVip()) {
            AnalyticsEvents.openSubPayAndTrack(purchasingSku, source, purchases.get(0).getPurchaseToken());
            createVipCourse();
        } else {
            AnalyticsEvents.openSubFail(purchasingSku, source);
        }
    }

    private void createVipCourse() {
        progressBar.setVisibility(View.VISIBLE);
        VipCourseManager vipCourses = VipCourseManager.getInstance();
        vipCourses.createVipCourse(vipCourses.getPlan(), new CreateVipCourseCallback(this));
    }

    static View getProgressBar(SubsActivity1 activity) {
        return activity.progressBar;
    }

    static void showVipBadge(SubsActivity1 activity) {
        activity.vipBadge.setVisibility(View.VISIBLE);
        activity.buyButton.setVisibility(View.GONE);
        activity.secondPlanButton.setVisibility(View.GONE);
    }

    static void startPurchase(SubsActivity1 activity, String sku, String source) {
        activity.purchasingSku = sku;
        AccountManager.getInstance().purchase(activity, sku, BillingClient.SkuType.SUBS, source);
    }

    static String getPlanId(SubsActivity1 activity) {
        return PLAN_MONTHLY;
    }

    static String getPlanTitle(SubsActivity1 activity) {
        return PLAN_ANNUAL;
    }

    static String getPlanSource(SubsActivity1 activity) {
        return activity.source;
    }
}
