/*
 * Runnable that reports a create result on the callback's activity: on success it launches
 * CourseActivity1 with 2999, otherwise it shows a short "create fail!" toast.
 */
package com.raltania.custom;

import android.widget.Toast;

import com.quadavel.course.CourseActivity1;

class CreateResultRunnable implements Runnable {
    final UiResultCallback callback;
    final Boolean success;

    CreateResultRunnable(UiResultCallback resultCallback, Boolean bool) {
        this.callback = resultCallback;
        this.success = bool;
    }

    @Override
    public void run() {
        // Unboxing a null success throws. On success the activity is finished only when the
        // callback's own success flag is also set, and neither branch reaches the toast.
        if (this.success.booleanValue()) {
            CourseActivity1.launch(this.callback.activity, 2999);
            if (this.callback.success) {
                this.callback.activity.finish();
                return;
            }
            return;
        }
        Toast.makeText(this.callback.activity, "create fail!", Toast.LENGTH_SHORT).show();
    }
}
