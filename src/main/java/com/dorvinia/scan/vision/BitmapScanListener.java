/*
 * Receives the result of a successful vision detection and hands it back to the processor that
 * started it, together with the bitmap that was scanned.
 */
package com.dorvinia.scan.vision;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.OnSuccessListener;

final class BitmapScanListener<TResult> implements OnSuccessListener<TResult> {
    final VisionBitmapProcessor owner;
    final Bitmap bitmap;

    @Override
    public final void onSuccess(Object detectionResults) {
        this.owner.onDetectionSuccess(this.bitmap, detectionResults);
    }

    BitmapScanListener(VisionBitmapProcessor processor, Bitmap bitmap) {
        this.owner = processor;
        this.bitmap = bitmap;
    }
}
