package unnamed;

import static com.veltanex.TestUi.findButton;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.dorvinia.splash.SplashActivity;
import com.zenrevo.main.MainActivity1;
import com.zenrevo.main.MainActivityCallback;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AdFlowTest {

    @Before
    public void freshAdManager() {
        ReflectionHelpers.setStaticField(AdManager.class, "instance", null);
    }

    private static void closeAd() {
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        ViewGroup root = (ViewGroup) ad.findViewById(android.R.id.content);
        findButton(root).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void splashInterstitialClosesIntoTheMainScreen() {
        AppDataManager.getInstance().recordSplashStart();
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));

        assertNull(shadowOf(splash).getNextStartedActivity());
        closeAd();
        assertEquals(MainActivity1.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void watchedRewardAdRunsTheCallersUnlockOnReturn() {
        MainActivity1 main = Robolectric.buildActivity(MainActivity1.class).setup().get();
        final boolean[] unlocked = {false};
        main.requestWithCallback(1013, new MainActivityCallback() {
            @Override
            public void onCallback() {
                unlocked[0] = true;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();

        closeAd();
        main.onWindowFocusChanged(true);
        assertTrue(unlocked[0]);
    }
}
