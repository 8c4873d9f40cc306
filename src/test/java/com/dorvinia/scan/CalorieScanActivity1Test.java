package com.dorvinia.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.calleto.android.permission.RunTimePermissionUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;

import health.male.female.care.fitness.R;
import unnamed.CalorieListAdapter;
import unnamed.NutritionAdapter;
import unnamed.VisionDetector;
import unnamed.VisionImage;

import org.json.JSONArray;
import org.json.JSONObject;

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

    private static CalorieScanActivity1 open() {
        // The scanning light repeats for ever: frames come only as the clock moves.
        ShadowChoreographer.setPaused(true);
        Application app = RuntimeEnvironment.getApplication();
        CalorieScanActivity1.start(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(CalorieScanActivity1.class, intent).setup().get();
    }

    /** Picks a photo from the album on the camera page and waits for the result list or the empty state. */
    private static RecyclerView scanPickedPhoto(CalorieScanActivity1 activity, File photo) throws Exception {
        activity.findViewById(R.id.scan_album).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        RecyclerView list = activity.findViewById(R.id.scan_result_list);
        View empty = activity.findViewById(R.id.scan_result_empty);
        for (int i = 0; i < 100 && list.getAdapter() == null && empty.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return list;
    }

    private static File photo(CalorieScanActivity1 activity, int colour) throws Exception {
        File photo = new File(activity.getCacheDir(), "meal.jpg");
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return photo;
    }

    /** What the food detector answers for the photo, as the screen receives it. */
    private static JSONObject detectorAnswer(File photo) throws Exception {
        Bitmap bitmap = BitmapFactory.decodeFile(photo.getPath());
        return new JSONObject(VisionDetector.getInstance().processImage(VisionImage.fromBitmap(bitmap)).getResult());
    }

    /** The text of one view in the list's row at position, bound by the screen's own adapter. */
    @SuppressWarnings("unchecked")
    private static String rowText(RecyclerView list, int position, int id) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void pickedPhotoIsRecognisedAndItsFoodsListed() throws Exception {
        CalorieScanActivity1 activity = open();
        File photo = photo(activity, Color.RED);
        JSONArray foods = detectorAnswer(photo).getJSONArray("foods");
        assertTrue(foods.length() > 1);

        RecyclerView list = scanPickedPhoto(activity, photo);
        assertTrue(list.getAdapter() instanceof NutritionAdapter);
        assertEquals(foods.length(), list.getAdapter().getItemCount());
        for (int i = 0; i < foods.length(); i++) {
            assertEquals((i + 1) + "." + foods.getJSONObject(i).getString("name"),
                    rowText(list, i, R.id.calorie_item_name));
        }
        assertEquals(activity.getString(R.string.b6),
                ((TextView) activity.findViewById(R.id.scan_panel_handle)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.scan_loading).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.scan_result_empty).getVisibility());
    }

    @Test
    public void noExactMatchListsThePossibleFoods() throws Exception {
        CalorieScanActivity1 activity = open();
        File photo = photo(activity, Color.GRAY);
        JSONObject answer = detectorAnswer(photo);
        JSONArray labels = answer.getJSONArray("labels");
        assertEquals(0, answer.getJSONArray("foods").length());
        assertTrue(labels.length() > 0);

        RecyclerView list = scanPickedPhoto(activity, photo);
        assertTrue(list.getAdapter() instanceof CalorieListAdapter);
        assertEquals(labels.length(), list.getAdapter().getItemCount());
        for (int i = 0; i < labels.length(); i++) {
            assertEquals((i + 1) + "." + labels.getJSONObject(i).getString("name"),
                    rowText(list, i, R.id.calorie_item_name));
            assertEquals(activity.getString(R.string.b4), rowText(list, i, R.id.calorie_item_desc_value));
        }
        assertEquals(Html.fromHtml(activity.getString(R.string.b7)).toString(),
                ((TextView) activity.findViewById(R.id.scan_panel_handle)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.scan_result_empty).getVisibility());
    }

    @Test
    public void photoOfNoFoodShowsTheEmptyResult() throws Exception {
        CalorieScanActivity1 activity = open();
        File photo = photo(activity, Color.BLUE);
        JSONObject answer = detectorAnswer(photo);
        assertEquals(0, answer.getJSONArray("foods").length());
        assertEquals(0, answer.getJSONArray("labels").length());

        RecyclerView list = scanPickedPhoto(activity, photo);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.scan_result_empty).getVisibility());
        assertNull(list.getAdapter());
        assertEquals(View.GONE, activity.findViewById(R.id.scan_loading).getVisibility());
    }

    @Test
    public void deniedCameraPermissionTakesNoPhoto() {
        Application app = RuntimeEnvironment.getApplication();
        for (String p : new String[] {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}) {
            shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(p, true);
        }
        CalorieScanActivity1 activity = open();

        activity.findViewById(R.id.scan_shoot).performClick();
        Intent request = shadowOf(app).getNextStartedActivity();
        RunTimePermissionUtils.PermissionActivity permissions = Robolectric
                .buildActivity(RunTimePermissionUtils.PermissionActivity.class, request).setup().get();
        String[] asked = shadowOf(permissions).getLastRequestedPermission().requestedPermissions;
        int[] results = new int[asked.length];
        Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        permissions.onRequestPermissionsResult(1, asked, results);

        assertEquals(activity.getString(R.string.cn), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.findViewById(R.id.scan_photo).isShown());
    }
}
