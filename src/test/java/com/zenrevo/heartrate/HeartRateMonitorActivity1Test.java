package com.zenrevo.heartrate;

import static com.veltanex.TestUi.findButton;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.os.SystemClock;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.raltania.db.HeartRate;
import com.raltania.db.HeartRateRepository;

import java.time.Duration;
import java.util.Arrays;

import health.male.female.care.fitness.R;
import unnamed.AdManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * Camera frames whose red level pulses like a fingertip give a bpm that is stored and shown on the
 * result screen. The detector reads System.currentTimeMillis: instrumenting its package puts it on
 * Robolectric's clock, which the frames move 33 ms at a time.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.zenrevo.heartrate")
public class HeartRateMonitorActivity1Test {

    /** From the monitor's start through the reward video to a running measure. */
    private static HeartRateMonitorActivity1 startMeasuring() {
        Application app = RuntimeEnvironment.getApplication();
        // The scanning light repeats for ever: frames come only as the clock moves.
        ShadowChoreographer.setPaused(true);
        ReflectionHelpers.setStaticField(AdManager.class, "instance", null);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, info);

        HeartRateMonitorActivity1.start(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        HeartRateMonitorActivity1 activity =
                Robolectric.buildActivity(HeartRateMonitorActivity1.class, intent).setup().get();
        measureAgain(activity);
        return activity;
    }

    /** Unpaid with ads on: the action button shows the reward video first; its close with the reward starts the measure. */
    private static void measureAgain(HeartRateMonitorActivity1 activity) {
        assertEquals(1, ((HeartRateActionBtn) activity.findViewById(R.id.hr_start)).getState());
        View start = activity.findViewById(R.id.hr_start);
        assertEquals(View.VISIBLE, start.getVisibility());
        start.performClick();
        Looper main = Looper.getMainLooper();
        shadowOf(main).idleFor(Duration.ofSeconds(1));
        Dialog ad = ShadowDialog.getLatestDialog();
        findButton(ad.findViewById(android.R.id.content)).performClick();
        shadowOf(main).idle();
        assertTrue(activity.isMeasuring());
    }

    /**
     * NV21 frames of 160x120, one each 33 ms, through the preview callback the app gave the camera:
     * a fingertip whose red level (205-235) pulses bpm times a minute, or no finger (bpm 0: red
     * about 100).
     */
    private static void feed(HeartRateMonitorActivity1 activity, int bpm, long millis) {
        Camera camera = ReflectionHelpers.getField(activity, "camera");
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(160, 120);
        camera.setParameters(parameters);
        byte[] frame = new byte[160 * 120 * 3 / 2];
        Arrays.fill(frame, 160 * 120, frame.length, (byte) 128);
        for (long t = 0; t < millis && activity.isMeasuring(); t += 33) {
            double red = bpm == 0 ? 100
                    : 220 + 15 * Math.sin(2 * Math.PI * SystemClock.uptimeMillis() * bpm / 60000.0);
            Arrays.fill(frame, 0, 160 * 120, (byte) Math.round(red / 1.164 + 16));
            shadowOf(camera).invokePreviewCallback(frame);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(33));
        }
    }

    /** The record is written on a background thread, then the result screen opens on the main one. */
    private static Intent resultScreen(HeartRateMonitorActivity1 activity) throws InterruptedException {
        Intent result = null;
        for (int i = 0; i < 200 && result == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            result = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(result);
        return result;
    }

    /** Whole beats counted in windows of about a second: over 13 readings, within about two beats. */
    private static void assertNear(int expected, int bpm) {
        assertTrue("bpm " + bpm, Math.abs(bpm - expected) <= 9);
    }

    @Test
    public void eachMeasureReadsBackItsOwnPulseStoresAndShowsIt() throws Exception {
        HeartRateMonitorActivity1 activity = startMeasuring();
        // 13 readings of about a second fill the ring.
        feed(activity, 72, 30000);
        Intent result = resultScreen(activity);
        HeartRate stored = HeartRateRepository.INSTANCE.getLatestHeartRate();
        assertNear(72, stored.getMinBpm());
        HeartRateResultActivity1 screen =
                Robolectric.buildActivity(HeartRateResultActivity1.class, result).setup().get();
        assertEquals(String.valueOf(stored.getMinBpm()),
                ((TextView) screen.findViewById(R.id.hr_result_bpm)).getText().toString());

        // A second measure on the same screen starts from nothing.
        measureAgain(activity);
        feed(activity, 96, 30000);
        resultScreen(activity);
        assertNear(96, HeartRateRepository.INSTANCE.getLatestHeartRate().getMinBpm());
    }

    @Test
    public void aFingerPlacedLateIsMeasured() throws Exception {
        HeartRateMonitorActivity1 activity = startMeasuring();
        TextView hint = activity.findViewById(R.id.hr_hint);
        feed(activity, 0, 3000);
        assertTrue(activity.isMeasuring());
        assertNull(activity.getPeakList());
        assertEquals(activity.getString(R.string.fv), hint.getText().toString());

        feed(activity, 72, 30000);
        resultScreen(activity);
        assertNear(72, HeartRateRepository.INSTANCE.getLatestHeartRate().getMinBpm());
    }

    @Test
    public void aLiftedFingerStopsTheMeasureAndAsksForIt() throws Exception {
        HeartRateMonitorActivity1 activity = startMeasuring();
        View finger = activity.findViewById(R.id.hr_finger);
        TextView hint = activity.findViewById(R.id.hr_hint);
        assertEquals(View.INVISIBLE, finger.getVisibility());
        feed(activity, 72, 3500);
        assertTrue(activity.getPeakList().size() >= 3);
        assertNotEquals(activity.getString(R.string.fv), hint.getText().toString());

        feed(activity, 0, 4000);
        assertFalse(activity.isMeasuring());
        assertEquals(activity.getString(R.string.fv), hint.getText().toString());
        assertEquals(View.VISIBLE, finger.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.hr_start).getVisibility());
    }
}
