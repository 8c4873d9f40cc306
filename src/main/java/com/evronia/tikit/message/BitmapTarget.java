package com.evronia.tikit.message;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.evronia.tikit.StringHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.calleto.android.DebugLog;

import com.bumptech.glide.request.animation.GlideAnimation;

class BitmapTarget extends SimpleTarget<Bitmap> {

    final MessageController controller;

    BitmapTarget(MessageController controller) {
        this.controller = controller;
    }

    @Override
    public void onLoadFailed(Exception e, Drawable errorDrawable) {
        if (DebugLog.isEnabled()) {
            DebugLog.log(StringHelper.lookupString(""), StringHelper.lookupString(""));
        }
    }

    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> transition) {
        if (DebugLog.isEnabled()) {
            DebugLog.log(StringHelper.lookupString(""), StringHelper.lookupString(""));
        }
        // Messages of type 3 with an image URL load that image as well before being shown
        if (controller.currentMessage.messageType == 3 && !TextUtils.isEmpty(controller.currentMessage.imageUrl)) {
            final CombinedImageTarget target = new CombinedImageTarget(this, resource);

            Glide.with(controller.context)
                    .load(controller.currentMessage.imageUrl)
                    .asBitmap()
                    .into(target);
        } else {
            controller.showNotification(controller.currentMessage, resource, null);
        }
    }
}
