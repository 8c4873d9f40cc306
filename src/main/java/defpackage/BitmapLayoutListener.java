/*
 * One-shot layout listener for mediaViewGms. On its first layout change it pulls the bitmap out of
 * the stored drawable and posts a BitmapAdjustRunnable to the container to resize the view. It
 * then unregisters itself so that later layouts do not trigger another resize.
 */
package defpackage;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

class BitmapLayoutListener implements View.OnLayoutChangeListener {

    final Drawable drawable;

    final NativeAdRenderer target;

    BitmapLayoutListener(NativeAdRenderer target, Drawable drawable) {
        this.target = target;
        this.drawable = drawable;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The cast assumes a BitmapDrawable; any other Drawable subclass throws ClassCastException
        // here.
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        // resize the media view to the bitmap on the next frame
        if (bitmap != null) {
            NativeAdRenderer.getHolder(target).post(new BitmapAdjustRunnable(this, bitmap));
        }
        // Removal happens whether or not a bitmap was present, so the listener fires at most once.
        NativeAdRenderer.getHolder(target).mediaViewGms.removeOnLayoutChangeListener(this);
    }
}
