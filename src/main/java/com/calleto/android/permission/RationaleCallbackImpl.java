/*
 * Carries the permission utility and the activity to the rationale handler when a rationale is
 * needed.
 */
package com.calleto.android.permission;

import android.app.Activity;

class RationaleCallbackImpl implements RationaleCallback {

    final Activity activity;
    final RunTimePermissionUtils utils;

    RationaleCallbackImpl(RunTimePermissionUtils utils, Activity activity) {
        this.utils = utils;
        this.activity = activity;
    }

}
