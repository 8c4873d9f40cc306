package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calleto.android.PreferencesCache;
import com.dorvinia.splash.SplashActivity;
import com.facebook.ads.NativeAd;
import com.vungle.warren.Vungle;
import com.zenrevo.main.MainActivity1;
import com.zenrevo.main.MainActivityCallback;

import defpackage.AdContainerView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import health.male.female.care.fitness.R;

/** Each network's adapter, named by an ad config's style, loads and shows through the ad manager. */
@RunWith(RobolectricTestRunner.class)
public class AdNetworksTest {

    private final int[] clicks = {0};

    @Before
    public void freshAdManager() {
        ReflectionHelpers.setStaticField(AdManager.class, "instance", null);
        // The cached preference stores (where the gates count) outlive each test's application: start from empty ones.
        ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(PreferencesCache.class, "stores")).clear();
        // Vungle is started once a process: each test starts it again.
        ReflectionHelpers.setStaticField(Vungle.class, "context", null);
        ((java.util.Set<?>) ReflectionHelpers.getStaticField(Vungle.class, "placements")).clear();
    }

    /** The ad config names the style for the placement; a listener counts the ad's clicks. */
    private void configure(int placement, String style) throws Exception {
        ReflectionHelpers.setField(AdManager.getInstance(), "placements",
                new JSONObject("{\"" + placement + "\":[{\"\":\"" + style + "\"}],\"caps\":{\"" + placement + "\":{\"retry\":100}}}"));
        AdManager.getInstance().registerRewardListener(placement, new NoOpAdListener() {
            @Override
            public void onAdClick(AdRequestConfig config, CachedAd ad) {
                clicks[0]++;
            }
        });
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the placeholder ad, then its close button. */
    private static void clickAndCloseAd() {
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        View root = ad.findViewById(android.R.id.content);
        find(root, TextView.class).performClick();
        find(root, Button.class).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ad.isShowing());
    }

    private boolean watchRewardAd(String style) throws Exception {
        MainActivity1 main = Robolectric.buildActivity(MainActivity1.class).setup().get();
        configure(1013, style);
        final boolean[] unlocked = {false};
        main.requestWithCallback(1013, new MainActivityCallback() {
            @Override
            public void onCallback() {
                unlocked[0] = true;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        clickAndCloseAd();
        main.onWindowFocusChanged(true);
        return unlocked[0];
    }

    @Test
    public void vungleRewardVideoUnlocksAfterItIsWatched() throws Exception {
        assertTrue(watchRewardAd("vungle_rewards_vedio"));
        assertEquals(1, clicks[0]);
    }

    @Test
    public void eachVunglePlacementOfTheConfigLoads() throws Exception {
        ReflectionHelpers.setField(AdManager.getInstance(), "placements", new JSONObject("{\"1001\":[{\"\":\"vungle_interstitial_video\"}],"
                + "\"1011\":[{\"\":\"vungle_rewards_vedio\"}],\"caps\":{\"1001\":{\"retry\":100},\"1011\":{\"retry\":100}}}"));
        AdManager.getInstance().preload(1001);
        shadowOf(Looper.getMainLooper()).idle();
        AdManager.getInstance().preload(1011);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AdManager.getInstance().isReady(1001));
        assertTrue(AdManager.getInstance().isReady(1011));
    }

    @Test
    public void facebookInterstitialShowsBeforeTheSplashEntersTheMainScreen() throws Exception {
        splashShowsItsAdThenEntersTheMainScreen("fb_interstitial");
    }

    @Test
    public void vungleInterstitialShowsBeforeTheSplashEntersTheMainScreen() throws Exception {
        splashShowsItsAdThenEntersTheMainScreen("vungle_interstitial_video");
    }

    @Test
    public void mintegralInterstitialShowsBeforeTheSplashEntersTheMainScreen() throws Exception {
        splashShowsItsAdThenEntersTheMainScreen("mtg_interstitial");
    }

    /** The splash loads its ad (1001) as it opens and shows it over itself as the user enters. */
    private void splashShowsItsAdThenEntersTheMainScreen(String style) throws Exception {
        configure(1001, style);
        Application app = RuntimeEnvironment.getApplication();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        splash.findViewById(R.id.splash_enter_btn).performClick();
        assertNull(shadowOf(splash).peekNextStartedActivity());
        clickAndCloseAd();
        assertEquals(MainActivity1.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, clicks[0]);
    }

    @Test
    public void facebookNativeAdFillsItsContainerAndTakesATap() throws Exception {
        configure(1005, "fb_native");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        AdManager.getInstance().showAd(1005, container, 0);
        shadowOf(Looper.getMainLooper()).idle();
        AdContainerView ad = (AdContainerView) container.getChildAt(0);
        NativeAd nativeAd = (NativeAd) ad.currentAd.getAd().get();
        assertEquals(nativeAd.getAdvertiserName(), ad.titleView.getText().toString());
        assertEquals(nativeAd.getAdCallToAction(), ad.ctaView.getText().toString());
        ad.ctaView.performClick();
        assertEquals(1, clicks[0]);
    }
}
