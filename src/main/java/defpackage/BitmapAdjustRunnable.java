/*
 * Posted by BitmapLayoutListener after a layout pass, so that mediaViewGms already has a real
 * width. It replaces the view's layout params with those from adjustLayoutParams, using that width
 * and the bitmap's pixel width and height.
 */
package defpackage;

import android.graphics.Bitmap;

class BitmapAdjustRunnable implements Runnable {
    final Bitmap bitmap;

    final BitmapLayoutListener listener;

    BitmapAdjustRunnable(BitmapLayoutListener listener, Bitmap bitmap) {
        this.listener = listener;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        NativeAdRenderer.getHolder(listener.target).mediaViewGms.setLayoutParams(NativeAdRenderer.getHolder(listener.target).adjustLayoutParams(NativeAdRenderer.getHolder(listener.target).mediaViewGms,
                NativeAdRenderer.getHolder(listener.target).mediaViewGms.getWidth(), bitmap.getWidth(), bitmap.getHeight()));
    }
}
