// Stand-in for Mintegral SDK's com.mintegral.msdk.interstitialvideo.out.MTGInterstitialVideoHandler
// (not served by any registry). A load fills at once; show puts up a plain placeholder dialog
// whose close button completes and closes the video.
package com.mintegral.msdk.interstitialvideo.out;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

public class MTGInterstitialVideoHandler {
    private final Activity activity;
    private final String unitId;
    private InterstitialVideoListener listener;
    private boolean ready;

    public MTGInterstitialVideoHandler(Activity activity, String unitId) {
        this.activity = activity;
        this.unitId = unitId;
    }

    public void setInterstitialVideoListener(InterstitialVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ready = true;
                if (listener != null) {
                    listener.onLoadSuccess(unitId);
                    listener.onVideoLoadSuccess(unitId);
                }
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        if (!ready) {
            if (listener != null) {
                listener.onShowFail("not ready");
            }
            return;
        }
        ready = false;
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onVideoComplete(unitId);
                    listener.onAdClose(true);
                }
            }
        });
        dialog.setContentView(close);
        dialog.show();
        if (listener != null) {
            listener.onAdShow();
        }
    }
}
