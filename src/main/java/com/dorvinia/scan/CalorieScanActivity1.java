/*
 * Holds the camera page and the result page in one container and switches between them by hiding
 * and showing. Both fragments are added in onCreate with the result page hidden; a taken photo is
 * handed to the result page before it is shown, and "scan again" or back reverses the switch. Back
 * leaves the screen only from the camera page.
 */
package com.dorvinia.scan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.dorvinia.scan.view.NutritionFragment;
import com.dorvinia.scan.view.ScanCallback;
import com.dorvinia.scan.view.ScanFragment1;
import com.quadavel.base.BaseActivity;

import health.male.female.care.fitness.R;
import unnamed.AnalyticsEvents;

/**
 * The calorie-scan screen opened from the plan header: the camera page (ScanFragment1) and,
 * once a photo is taken, the result page (NutritionFragment) that recognises it.
 */
public class CalorieScanActivity1 extends BaseActivity implements ScanCallback {

    private ScanFragment1 scanFragment;
    private NutritionFragment nutritionFragment;

    public static void start(Context context) {
        Intent intent = new Intent(context, CalorieScanActivity1.class);
        // A start from a non-activity context needs a new task, or startActivity throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scan_calorie_activity);
        scanFragment = new ScanFragment1();
        nutritionFragment = new NutritionFragment();
        // commitNow attaches both fragments at once, so onPhotoTaken and isVisible can rely on
        // them right away.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.scan_container, scanFragment)
                .add(R.id.scan_container, nutritionFragment)
                .hide(nutritionFragment)
                .commitNow();
        AnalyticsEvents.openScanInFragment();
    }

    @Override
    public void onPhotoTaken(Bitmap bitmap) {
        // The bitmap is set before the page becomes visible, so it is ready when shown.
        nutritionFragment.setBitmap(bitmap);
        getSupportFragmentManager().beginTransaction()
                .hide(scanFragment)
                .show(nutritionFragment)
                .commitNow();
    }

    @Override
    public void onScanAgain() {
        getSupportFragmentManager().beginTransaction()
                .hide(nutritionFragment)
                .show(scanFragment)
                .commitNow();
    }

    @Override
    public void onBackPressed() {
        // While the result page is up, back returns to the camera and the activity stays open.
        if (nutritionFragment.isVisible()) {
            AnalyticsEvents.openScanBack();
            onScanAgain();
            return;
        }
        AnalyticsEvents.openScanInBack();
        super.onBackPressed();
    }
}
