/*
 * Finishes a two-image load. It carries a bitmap that has already loaded and, when the second load
 * ends, reports both bitmaps through the controller it reaches via its owner.
 */
package com.evronia.tikit.message;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.evronia.tikit.StringHelper;
import com.bumptech.glide.request.target.SimpleTarget;
import com.calleto.android.DebugLog;

import com.bumptech.glide.request.animation.GlideAnimation;

class CombinedImageTarget extends SimpleTarget<Bitmap> {

    final BitmapTarget owner;
    /**
     * Passed as the big image in both callbacks, so it appears in the notification even when the
     * second load fails.
     */
    final Bitmap firstBitmap;

    CombinedImageTarget(BitmapTarget controller, Bitmap firstBitmap) {
        this.owner = controller;
        this.firstBitmap = firstBitmap;
    }

    @Override
    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {

        if (DebugLog.isEnabled())
            DebugLog.logWarning(StringHelper.lookupString(""),StringHelper.lookupString(""));
        owner.controller.reportShown(owner.controller.currentMessage, firstBitmap, resource);
    }

    @Override
    public void onLoadFailed(Exception e, Drawable errorDrawable) {
        if (DebugLog.isEnabled())
            DebugLog.logWarning(StringHelper.lookupString(""),StringHelper.lookupString(""));
        // A failed second load still posts the notification, only without the icon image.
        owner.controller.reportShown(owner.controller.currentMessage, firstBitmap, null);
    }
}
