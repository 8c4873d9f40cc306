package com.skrr.ness.request.base;

import android.app.Activity;
import android.os.Bundle;

/**
 * The screen full-screen ads are shown over when the caller gave none: the activity that is
 * currently in front as far as the ad layer knows.
 */
public class WaitingActivity extends Activity {

    private static Activity current;

    public static Activity getInstance() {
        return current;
    }

    public static void setCurrent(Activity activity) {
        current = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        current = this;
    }

    @Override
    protected void onDestroy() {
        if (current == this) {
            current = null;
        }
        super.onDestroy();
    }
}
