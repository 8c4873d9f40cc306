/*
 * On the first layout change it posts a BackgroundScaleTask to run after the current layout pass,
 * building the task from itself so it can reach the image and index. It then stops listening on
 * the binder's media view.
 */
package defpackage;

import android.view.View;

import com.facebook.ads.NativeAdBase;

class ImageLayoutListener implements View.OnLayoutChangeListener {
    final NativeAdBase.Image image;
    final int index;
    final FacebookAdBinder owner;

    ImageLayoutListener(FacebookAdBinder fbImageLoader, NativeAdBase.Image image, int index) {
        this.owner = fbImageLoader;
        this.image = image;
        this.index = index;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        this.owner.holder.post(new BackgroundScaleTask(this));
        this.owner.holder.mediaView.removeOnLayoutChangeListener(this);
    }
}
