package com.zenrevo.heartrate;

import static com.veltanex.TestUi.findButton;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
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
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * Camera frames whose red level pulses like a fingertip give a bpm that is stored and shown on the
 * result screen.
 */
@RunWith(RobolectricTestRunner.class)
public class HeartRateMonitorActivity1Test {

    /** From the plan header's shortcut through the reward video to a running measure. */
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
        // Unpaid with ads on: the action button shows the reward video first; its close with the
        // reward starts the measure.
        assertEquals(1, ((HeartRateActionBtn) activity.findViewById(R.id.hr_start)).getState());
        activity.findViewById(R.id.hr_start).performClick();
        Looper main = Looper.getMainLooper();
        shadowOf(main).idleFor(Duration.ofSeconds(1));
        Dialog ad = ShadowDialog.getLatestDialog();
        findButton(ad.findViewById(android.R.id.content)).performClick();
        shadowOf(main).idle();
        assertTrue(activity.isMeasuring());
        return activity;
    }

    @Test
    public void pulsingRedFramesAreMeasuredStoredAndShown() throws Exception {
        HeartRateMonitorActivity1 activity = startMeasuring();
        Looper main = Looper.getMainLooper();
        Camera camera = ReflectionHelpers.getField(activity, "camera");
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(160, 120);
        camera.setParameters(parameters);
        Camera.Size size = camera.getParameters().getPreviewSize();
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        Arrays.fill(frame, size.width * size.height, frame.length, (byte) 128);
        // 72 beats a minute at 30 frames a second of real time (the detector reads the wall clock),
        // red between 205 and 235; 13 readings of at least a second fill the ring.
        long end = System.currentTimeMillis() + 30000;
        for (int i = 0; activity.isMeasuring() && System.currentTimeMillis() < end; i++) {
            double red = 220 + 15 * Math.sin(2 * Math.PI * i / 25.0);
            Arrays.fill(frame, 0, size.width * size.height, (byte) (int) Math.round(red / 1.164 + 16));
            shadowOf(camera).invokePreviewCallback(frame);
            Thread.sleep(33);
        }
        int bpm = activity.getHeartAverage();
        assertTrue("bpm " + bpm, bpm >= 30 && bpm <= 180);

        Intent result = null;
        for (int i = 0; i < 50 && result == null; i++) {
            Thread.sleep(50);
            shadowOf(main).idleFor(Duration.ofMillis(20));
            result = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(result);
        HeartRate stored = HeartRateRepository.INSTANCE.getLatestHeartRate();
        assertEquals(bpm, stored.getMinBpm());
        HeartRateResultActivity1 screen =
                Robolectric.buildActivity(HeartRateResultActivity1.class, result).setup().get();
        assertEquals(String.valueOf(bpm), ((TextView) screen.findViewById(R.id.hr_result_bpm)).getText().toString());
    }

    @Test
    public void noFingerOnTheCameraGivesNoReading() throws Exception {
        HeartRateMonitorActivity1 activity = startMeasuring();
        Camera camera = ReflectionHelpers.getField(activity, "camera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        Arrays.fill(frame, size.width * size.height, frame.length, (byte) 128);
        // A dark frame (red about 100) is no fingertip over the flash.
        Arrays.fill(frame, 0, size.width * size.height, (byte) 102);
        long end = System.currentTimeMillis() + 2500;
        while (System.currentTimeMillis() < end) {
            shadowOf(camera).invokePreviewCallback(frame);
            Thread.sleep(33);
        }
        assertEquals(0f, activity.getProgressView().getProgress(), 0f);
        assertNull(activity.getPeakList());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
