/*
 * Tests the calorie scan screen with native graphics, so photos are real decoded bitmaps. open()
 * pauses the Choreographer, starts the screen through its static start method and builds it from
 * the recorded intent. scanPickedPhoto writes a solid-colour JPEG to the cache directory, answers
 * the album pick with that file and polls until the result list gets an adapter. Two tests check
 * the food list for a red and a blue photo. The third denies every permission the shoot button
 * asks for and expects a toast with no photo shown.
 */
package com.dorvinia.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.calleto.android.permission.RunTimePermissionUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;

import health.male.female.care.fitness.R;
import unnamed.CalorieListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

/** The calorie scan from the plan header's shortcut: a photo is recognised and its foods listed. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CalorieScanActivity1Test {

    /**
     * With frames paused, work on the main looper advances only through the idleFor calls made by
     * the caller.
     */
    private static CalorieScanActivity1 open() {
        // The scanning light repeats for ever: frames come only as the clock moves.
        ShadowChoreographer.setPaused(true);
        Application app = RuntimeEnvironment.getApplication();
        // start takes the application context, so the started intent is read from the
        // application's shadow and not from an activity's.
        CalorieScanActivity1.start(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(CalorieScanActivity1.class, intent).setup().get();
    }

    /** Picks a photo from the album on the camera page and waits for the result list. */
    private static RecyclerView scanPickedPhoto(CalorieScanActivity1 activity, int colour) throws Exception {
        File photo = new File(activity.getCacheDir(), "meal.jpg");
        // A 64 by 48 bitmap filled with one colour gives the recogniser a photo of a single known
        // colour.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }

        activity.findViewById(R.id.scan_album).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Delivering RESULT_OK with a file Uri stands in for the user choosing that photo in the
        // album picker.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        RecyclerView list = activity.findViewById(R.id.scan_result_list);
        // Recognition finishes off the main thread. Each round sleeps 50 ms of real time and then
        // moves the looper clock 20 ms, for up to 100 rounds or about five seconds. If no adapter
        // is set by then the list is returned as it is, and the caller's assertions fail.
        for (int i = 0; i < 100 && list.getAdapter() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return list;
    }

    @Test
    public void pickedPhotoIsRecognisedAndItsFoodsListed() throws Exception {
        CalorieScanActivity1 activity = open();
        // A red meal: apple and tomato are the foods of its colour.
        RecyclerView list = scanPickedPhoto(activity, Color.RED);
        // The handle text and the hidden loading view show that the screen has left its scanning
        // state.
        assertNotNull(list.getAdapter());
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.b6),
                ((TextView) activity.findViewById(R.id.scan_panel_handle)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.scan_loading).getVisibility());
    }

    @Test
    public void noExactMatchListsThePossibleFoods() throws Exception {
        // No food is blue: the nearest one is offered as a possible food.
        CalorieScanActivity1 activity = open();
        RecyclerView list = scanPickedPhoto(activity, Color.BLUE);
        // With no exact match the list still uses CalorieListAdapter and holds the single nearest
        // food.
        assertTrue(list.getAdapter() instanceof CalorieListAdapter);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void deniedCameraPermissionTakesNoPhoto() {
        Application app = RuntimeEnvironment.getApplication();
        for (String p : new String[] {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}) {
            // Rationale is marked for camera and both storage permissions, so the permission flow
            // takes the same branch for each of them.
            shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(p, true);
        }
        CalorieScanActivity1 activity = open();

        activity.findViewById(R.id.scan_shoot).performClick();
        // The permission request runs in its own PermissionActivity, started from the application
        // and rebuilt here from its intent.
        Intent request = shadowOf(app).getNextStartedActivity();
        RunTimePermissionUtils.PermissionActivity permissions = Robolectric
                .buildActivity(RunTimePermissionUtils.PermissionActivity.class, request).setup().get();
        String[] asked = shadowOf(permissions).getLastRequestedPermission().requestedPermissions;
        int[] results = new int[asked.length];
        // Every requested permission is answered as denied, however many the request held.
        Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        permissions.onRequestPermissionsResult(1, asked, results);

        assertEquals(activity.getString(R.string.cn), ShadowToast.getTextOfLatestToast());
        // isShown is false unless the view and all of its parents are visible, so no photo appears
        // anywhere on screen.
        assertFalse(activity.findViewById(R.id.scan_photo).isShown());
    }
}
