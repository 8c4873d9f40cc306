/*
 * Glide target for an ImageLayoutListener2. When the bitmap is ready, onResourceReady passes it to
 * applyBitmap, ignoring the animation argument. applyBitmap sets the bitmap on the owner
 * container's imageView. It then replaces the view's layout params with adjustLayoutParams,
 * computed from the view's current width and the bitmap's pixel size.
 */
package defpackage;

import android.graphics.Bitmap;

import com.dradetia.ads.StringDecoder;
import com.calleto.android.DebugLog;


class GlideBitmapTarget extends com.bumptech.glide.request.target.SimpleTarget<Bitmap> {

    final ImageLayoutListener2 holder;

    GlideBitmapTarget(ImageLayoutListener2 holder) {
        super();
        this.holder = holder;
    }

    @Override
    public void onResourceReady(Bitmap resource, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> transition) {
        applyBitmap(resource, transition);
    }

    public void applyBitmap(Bitmap bitmap, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> transition) {
        if (DebugLog.isEnabled()) {
            DebugLog.debug(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        AdBinder.getHolder(holder.owner).imageView.setImageBitmap(bitmap);
        // The width is read at delivery time, so the result depends on imageView having been laid
        // out before the bitmap arrives.
        AdBinder.getHolder(holder.owner).imageView.setLayoutParams(AdBinder.getHolder(holder.owner).adjustLayoutParams(AdBinder.getHolder(holder.owner).imageView,
                AdBinder.getHolder(holder.owner).imageView.getWidth(), bitmap.getWidth(), bitmap.getHeight()));
    }
}
