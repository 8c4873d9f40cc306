/*
 * Success listener for a Play services task that produces no result; on success it only writes a
 * debug log entry saying the session insert succeeded.
 */
package com.galdedor.utils;

import com.google.android.gms.tasks.OnSuccessListener;
import com.calleto.android.DebugLog;

final class GoogleFitInsertListener<TResult> implements OnSuccessListener<Void> {

    /**
     * Single shared instance; the listener keeps no state, so one object can serve every insert
     * task.
     */
    public static final GoogleFitInsertListener INSTANCE = new GoogleFitInsertListener<>();

    @Override
    public void onSuccess(Void aVoid) {
        onInsertSuccess(aVoid);
    }

    public final void onInsertSuccess(Void aVoid) {
        DebugLog.i("GoogleFitUtils", "Session insert was successful!");
    }
}
