package com.mopub.adwidget;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;

import unnamed.AdManager;
import unnamed.BatteryLevelNotifier;
import unnamed.CachedAd;
import unnamed.NoOpAdListener;

/**
 * The scene page: a full-screen page built by {@link AdViewFactory} for the placement it was
 * opened with. Its action shows the full-screen ad of the ad placement, its close button (shown
 * after the configured delay) closes it.
 */
public class d extends Activity {
    public static final String EXTRA_PLACEMENT = "placement";
    public static final String EXTRA_BACK = "back";
    public static final String EXTRA_UNIT = "unit";
    public static final String EXTRA_SHOW_UNIT = "show_unit";
    public static final String EXTRA_CLICK_UNIT = "click_unit";

    private static boolean showing;

    /** The page's placement. */
    int placement;
    /** Stat unit ids: the native ad shown, the full ad shown, the page left (none configured). */
    String nativeShowStat;
    String fullShowStat;
    String leaveStat;
    /** Unit ids the page was opened with, handed on when it opens again. */
    String unit;
    String showUnit;
    String clickUnit;
    /** Back to the page after the full ad, closing it after the delay, instead of opening it again. */
    boolean backAfterAd;
    /** Keep the page when the user leaves it. */
    boolean keepOnLeave;
    BaseAdView pageView;

    private final Handler handler = new Handler();
    private final NoOpAdListener pageAdListener = new PageAdListener(this);
    private final NoOpAdListener fullAdListener = new FullAdListener(this);
    private final PageLeaveReceiver leaveReceiver = new PageLeaveReceiver(this);
    private int adPlacement;
    private CachedAd ad;
    private boolean acted;

    public static boolean isShowing() {
        return showing;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showing = true;
        Intent intent = getIntent();
        placement = intent.getIntExtra(EXTRA_PLACEMENT, 0);
        // The full ad's placement follows the page's (22003/22004, 22012/22013...).
        adPlacement = placement + 1;
        backAfterAd = intent.getBooleanExtra(EXTRA_BACK, false);
        unit = intent.getStringExtra(EXTRA_UNIT);
        showUnit = intent.getStringExtra(EXTRA_SHOW_UNIT);
        clickUnit = intent.getStringExtra(EXTRA_CLICK_UNIT);

        pageView = SceneRules.createView(this, BatteryLevelNotifier.getInstance().hasHighBattery(), placement);
        pageView.setListerner(new PageViewListener(this));
        setContentView(pageView);
        pageView.setCloseViewVisiable(getCloseDelay(this));

        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new HideSystemBarsListener(this));
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        registerReceiver(leaveReceiver, filter);

        AdManager.getInstance().registerRewardListener(placement, pageAdListener);
        AdManager.getInstance().preload(placement);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        showing = false;
        unregisterReceiver(leaveReceiver);
        handler.removeCallbacksAndMessages(null);
        removeAdListeners();
    }

    /** Drops the page's ad listeners. */
    void removeAdListeners() {
        AdManager.getInstance().removeListener(placement, pageAdListener);
        AdManager.getInstance().removeListener(adPlacement, fullAdListener);
    }

    /** The user left the page. */
    void leave() {
        handler.post(new LeaveFinishTask(this));
    }

    /** Whether the user took the page's action. */
    boolean hasActed() {
        return acted;
    }

    /** Closes the page at the user's request. */
    void close() {
        handler.post(new CloseFinishTask(this));
    }

    static Activity getActivity(d owner) {
        return owner;
    }

    static long getCloseDelay(d owner) {
        return SceneRules.getCloseDelay(owner);
    }

    static Handler getPageHandler(d owner) {
        return owner.handler;
    }

    static void finishPage(d owner) {
        owner.finish();
    }

    /** The page's action: shows the full-screen ad; without one ready the page closes. */
    static void showFullAd(d owner) {
        owner.acted = true;
        AdManager.getInstance().registerRewardListener(owner.adPlacement, owner.fullAdListener);
        if (!AdManager.getInstance().showIfReady(owner.adPlacement, owner)) {
            owner.finish();
        }
    }

    static boolean returnsAfterAd(d owner) {
        return SceneRules.returnsAfterAd(owner);
    }

    static String getUnit(d owner) {
        return owner.unit;
    }

    static String getShowUnit(d owner) {
        return owner.showUnit;
    }

    static String getClickUnit(d owner) {
        return owner.clickUnit;
    }

    static CachedAd getAd(d owner) {
        return owner.ad;
    }

    static d getPage(d owner) {
        return owner;
    }

    static boolean setLeft(d owner, boolean left) {
        return left;
    }

    static CachedAd setAd(d owner, CachedAd ad) {
        owner.ad = ad;
        return ad;
    }
}
