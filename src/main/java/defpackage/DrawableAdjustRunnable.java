/*
 * Posted by DrawableLayoutListener once imageView has been laid out. It sets imageView's layout
 * params from adjustLayoutParams, using the view's current width and the bitmap's pixel width and
 * height.
 */
package defpackage;

import android.graphics.Bitmap;

class DrawableAdjustRunnable implements Runnable {

    final Bitmap bitmap;

    final DrawableLayoutListener listener;

    DrawableAdjustRunnable(DrawableLayoutListener listener, Bitmap bitmap) {
        this.listener = listener;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        NativeAdRenderer.getHolder(listener.target).imageView.setLayoutParams(NativeAdRenderer.getHolder(listener.target).adjustLayoutParams(NativeAdRenderer.getHolder(listener.target).imageView,
                NativeAdRenderer.getHolder(listener.target).imageView.getWidth(), bitmap.getWidth(), bitmap.getHeight()));
    }
}
