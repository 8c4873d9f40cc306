/*
 * Receives the Glide bitmap load that MessageController starts for its main image and hands the
 * result back to that controller. Either way reportShown runs, so a notification is posted with
 * the bitmap as the big image on success, or with no images on failure.
 */
package com.evronia.tikit.message;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.evronia.tikit.StringHelper;
import com.bumptech.glide.request.target.SimpleTarget;
import com.calleto.android.DebugLog;

import com.bumptech.glide.request.animation.GlideAnimation;

class BigPictureTarget extends SimpleTarget<Bitmap> {
    final MessageController controller;

    BigPictureTarget(MessageController controller) {
        this.controller = controller;
    }

    @Override
    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
        if (DebugLog.isEnabled())
            DebugLog.logWarning(StringHelper.lookupString(""),StringHelper.lookupString(""));
        // currentMessage is read when the load completes, not when it started, so a message stored
        // in the meantime is the one reported.
        controller.reportShown(controller.currentMessage, resource, null);
    }

    @Override
    public void onLoadFailed(Exception e, Drawable errorDrawable) {
        if (DebugLog.isEnabled())
            DebugLog.logWarning(StringHelper.lookupString(""),StringHelper.lookupString(""));
        controller.reportShown(controller.currentMessage, null, null);
    }
}
