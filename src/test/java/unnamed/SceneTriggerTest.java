package unnamed;

import static com.veltanex.TestUi.queued;
import static com.veltanex.TestUi.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.SystemEventHub;
import com.core.R;
import com.mopub.adwidget.RandomLottieView;
import com.mopub.adwidget.a;
import com.mopub.adwidget.d;
import com.mopub.adwidget.m;

import defpackage.AdContainerView;

import java.time.Duration;
import java.util.Calendar;
import java.util.TimeZone;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/**
 * Each scene trigger, set up as SdkInitializer sets it up past its Android version check, opens
 * the scene page d for its placement; the user closes the page.
 */
@RunWith(RobolectricTestRunner.class)
public class SceneTriggerTest {
    private Application app;
    private TimeZone zone;
    private ActivityController<d> page;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        zone = TimeZone.getDefault();
        ReflectionHelpers.setStaticField(AdManager.class, "instance", null);
        // The Lottie asset names of the pages are hidden strings (blank): the blank name gets a small animation.
        LottieCompositionFactory.fromJsonStringSync(
                "{\"v\":\"5.1.0\",\"fr\":30,\"ip\":0,\"op\":30,\"w\":100,\"h\":100,\"layers\":[]}", "");
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
        if (page != null) {
            page.pause().stop().destroy();
        }
    }

    @Test
    public void screenOffOutsideTheNightHoursOpensThePageAndBackClosesIt() throws Exception {
        SystemEventHub.getInstance().register(app);
        NightAdController.getInstance().configure(1, null, null, false);

        setLocalHour(3);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());

        setLocalHour(22);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        d scene = openStartedPage(22003);
        // The shown page is reported once, as the session-start event.
        waitFor(() -> queued().contains("\"key_session_start\""));
        assertTrue(queued().contains("\"key_session_start\""));

        assertTrue(pageView(scene) instanceof RandomLottieView);
        assertEquals(View.VISIBLE, ((LottieAnimationView) scene.findViewById(R.id.idItem13)).getVisibility());

        scene.onBackPressed();
        assertTrue(scene.isFinishing());
    }

    @Test
    public void batteryPageShowsTheLevelAndItsNativeAdAndItsContinueButtonClosesIt() throws Exception {
        ReflectionHelpers.setField(AdManager.getInstance(), "placements",
                new JSONObject("{\"22012\":[{\"\":\"mtg_native\"}],\"caps\":{\"22012\":{\"retry\":100}}}"));
        BatteryLevelNotifier battery = BatteryLevelNotifier.getInstance();
        battery.configure(1, null, null, false);
        // The battery broadcast's level and scale are both read under the same hidden (blank) key,
        // so the level reads 100 and never drops to a threshold: the trigger is handed on at its
        // show step.
        battery.onReceive(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("", 15));
        assertEquals(100, battery.getLevel());
        assertTrue(battery.show(app));
        d scene = openStartedPage(22012);

        assertTrue(pageView(scene) instanceof a);
        assertEquals("Battery level: 100", ((TextView) scene.findViewById(R.id.count_text)).getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((ViewGroup) scene.findViewById(R.id.ad_container)).getChildAt(0) instanceof AdContainerView);
        View action = scene.findViewById(R.id.action_button);
        assertEquals(View.GONE, action.getVisibility());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.VISIBLE, action.getVisibility());
        tap(action);
        assertTrue(scene.isFinishing());
    }

    @Test
    public void networkPageCountsUpAndItsContinueButtonClosesIt() {
        NetworkStateReceiver network = NetworkStateReceiver.getInstance();
        network.configure(1, null, null, false);
        // The connectivity broadcast's extra and the connectivity service are read under hidden
        // (blank) names: the trigger is handed on at its show step.
        network.refresh();
        d scene = openStartedPage(22014);

        assertTrue(pageView(scene) instanceof m);
        assertEquals(app.getString(R.string.panelTitle), ((TextView) scene.findViewById(R.id.titleText)).getText().toString());
        View action = scene.findViewById(R.id.contentButton);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.VISIBLE, action.getVisibility());
        tap(action);
        assertTrue(scene.isFinishing());
    }

    private d openStartedPage(int placement) {
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(d.class.getName(), started.getComponent().getClassName());
        assertEquals(placement, started.getIntExtra(d.EXTRA_PLACEMENT, 0));
        page = Robolectric.buildActivity(d.class, started).setup();
        return page.get();
    }

    private static View pageView(d scene) {
        return ((ViewGroup) scene.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static void setLocalHour(int hour) {
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        int offset = ((hour - utcHour) % 24 + 24 + 12) % 24 - 12;
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset)));
    }

    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
