package defpackage;

import android.graphics.Bitmap;

import com.dradetia.ads.StringDecoder;
import com.calleto.android.DebugLog;

import defpackage.ResourceTransition;

class GlideBitmapTarget extends com.bumptech.glide.request.target.rl4bbm {

    final ImageLayoutListener2 holder;

    GlideBitmapTarget(ImageLayoutListener2 holder) {
        super();
        this.holder = holder;
    }

    @Override
    public void X$m$(Object resource, ResourceTransition transition) {
        applyBitmap((Bitmap) resource, transition);
    }

    public void applyBitmap(Bitmap bitmap, ResourceTransition<? super Bitmap> transition) {
        if (DebugLog.isEnabled()) {
            DebugLog.debug(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        NativeImageBinder.getHolder(holder.owner).imageView.setImageBitmap(bitmap);
        NativeImageBinder.getHolder(holder.owner).imageView.setLayoutParams(NativeImageBinder.getHolder(holder.owner).adjustLayoutParams(NativeImageBinder.getHolder(holder.owner).imageView,
                NativeImageBinder.getHolder(holder.owner).imageView.getWidth(), bitmap.getWidth(), bitmap.getHeight()));
    }
}
