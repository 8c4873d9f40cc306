package com.evronia.tikit.message;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.evronia.tikit.StringHelper;
import com.bumptech.glide.request.target.rl4bbm;
import com.calleto.android.DebugLog;

import unnamed.ResourceAnimation;

class SecondImageTarget extends rl4bbm<Bitmap> {
    final MessageController controller;

    SecondImageTarget(MessageController controller) {
        this.controller = controller;
    }

    @Override
    public void X$m$(Bitmap resource, ResourceAnimation<? super Bitmap> glideAnimation) {

        if (DebugLog.isEnabled())
            DebugLog.logWarning(StringHelper.lookupString(""),StringHelper.lookupString(""));
        controller.reportShown(controller.currentMessage, null, resource);
    }

    @Override
    public void X$m$(Exception e, Drawable errorDrawable) {
        if (DebugLog.isEnabled())
            DebugLog.logWarning(StringHelper.lookupString(""),StringHelper.lookupString(""));
    }
}
