package com.dorvinia.scan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorvinia.scan.view.ScanCallback;
import com.quadavel.base.BaseActivity;

import health.male.female.care.fitness.R;

/** The calorie-scan screen opened from the plan header; hosts the scan fragments. */
public class CalorieScanActivity1 extends BaseActivity implements ScanCallback {

    public static void start(Context context) {
        Intent intent = new Intent(context, CalorieScanActivity1.class);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scan_calorie_activity);
    }
}
