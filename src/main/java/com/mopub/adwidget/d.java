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
    int mq8X;
    /** Stat unit ids: the native ad shown, the full ad shown, the page left (none configured). */
    String Ylb$_;
    String Wm7aq6;
    String Xr66Jt;
    /** Unit ids the page was opened with, handed on when it opens again. */
    String r$Bm3l;
    String s45737;
    String _Xtl_;
    /** Back to the page after the full ad, closing it after the delay, instead of opening it again. */
    boolean HXta3J;
    /** Keep the page when the user leaves it. */
    boolean $__1Y;
    BaseAdView __1n68;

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
        mq8X = intent.getIntExtra(EXTRA_PLACEMENT, 0);
        // The full ad's placement follows the page's (22003/22004, 22012/22013...).
        adPlacement = mq8X + 1;
        HXta3J = intent.getBooleanExtra(EXTRA_BACK, false);
        r$Bm3l = intent.getStringExtra(EXTRA_UNIT);
        s45737 = intent.getStringExtra(EXTRA_SHOW_UNIT);
        _Xtl_ = intent.getStringExtra(EXTRA_CLICK_UNIT);

        __1n68 = c.a(this, BatteryLevelNotifier.getInstance().hasHighBattery(), mq8X);
        __1n68.setListerner(new PageViewListener(this));
        setContentView(__1n68);
        __1n68.setCloseViewVisiable(n_m$1J(this));

        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new HideSystemBarsListener(this));
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        registerReceiver(leaveReceiver, filter);

        AdManager.getInstance().registerRewardListener(mq8X, pageAdListener);
        AdManager.getInstance().preload(mq8X);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        showing = false;
        unregisterReceiver(leaveReceiver);
        handler.removeCallbacksAndMessages(null);
        $1Z_WX();
    }

    /** Drops the page's ad listeners. */
    void $1Z_WX() {
        AdManager.getInstance().removeListener(mq8X, pageAdListener);
        AdManager.getInstance().removeListener(adPlacement, fullAdListener);
    }

    /** The user left the page. */
    void YI_l__() {
        handler.post(new LeaveFinishTask(this));
    }

    /** Whether the user took the page's action. */
    boolean rl4bbm() {
        return acted;
    }

    /** Closes the page at the user's request. */
    void m() {
        handler.post(new CloseFinishTask(this));
    }

    static Activity X$m$(d owner) {
        return owner;
    }

    static long n_m$1J(d owner) {
        return c.d(owner);
    }

    static Handler m$51I4(d owner) {
        return owner.handler;
    }

    static void $b$_s3(d owner) {
        owner.finish();
    }

    /** The page's action: shows the full-screen ad; without one ready the page closes. */
    static void __$6qb(d owner) {
        owner.acted = true;
        AdManager.getInstance().registerRewardListener(owner.adPlacement, owner.fullAdListener);
        if (!AdManager.getInstance().showIfReady(owner.adPlacement, owner)) {
            owner.finish();
        }
    }

    static boolean sWl3n$(d owner) {
        return c.b(owner);
    }

    static String r$Bm3l(d owner) {
        return owner.r$Bm3l;
    }

    static String $1Z_WX(d owner) {
        return owner.s45737;
    }

    static String Y$H33$(d owner) {
        return owner._Xtl_;
    }

    static CachedAd $__1Y(d owner) {
        return owner.ad;
    }

    static d m87YK$(d owner) {
        return owner;
    }

    static boolean X$m$(d owner, boolean left) {
        return left;
    }

    static CachedAd X$m$(d owner, CachedAd ad) {
        owner.ad = ad;
        return ad;
    }
}
