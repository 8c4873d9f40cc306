package com.evronia.tikit.message;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.evronia.tikit.StringHelper;
import com.bumptech.glide.request.target.rl4bbm;
import com.calleto.android.DebugLog;

import unnamed.ResourceAnimation;

class CombinedImageTarget extends rl4bbm<Bitmap> {

    final BitmapTarget owner;
    final Bitmap firstBitmap;

    CombinedImageTarget(BitmapTarget controller, Bitmap firstBitmap) {
        this.owner = controller;
        this.firstBitmap = firstBitmap;
    }

    @Override
    public void X$m$(Bitmap resource, ResourceAnimation<? super Bitmap> glideAnimation) {

        if (DebugLog.isEnabled())
            DebugLog.logWarning(StringHelper.lookupString(""),StringHelper.lookupString(""));
        owner.controller.reportShown(owner.controller.currentMessage, firstBitmap, resource);
    }

    @Override
    public void X$m$(Exception e, Drawable errorDrawable) {
        if (DebugLog.isEnabled())
            DebugLog.logWarning(StringHelper.lookupString(""),StringHelper.lookupString(""));
    }
}
