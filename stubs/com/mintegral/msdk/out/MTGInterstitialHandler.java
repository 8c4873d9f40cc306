// Stand-in for Mintegral SDK's com.mintegral.msdk.out.MTGInterstitialHandler (not served by any
// registry). A preload fills at once; show puts up a plain placeholder dialog whose close button
// closes the ad.
package com.mintegral.msdk.out;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.view.View;

import java.util.Map;

public class MTGInterstitialHandler {
    private final Context context;
    /**
     * Kept but never read in this stub, whereas the real handler takes its ad unit from these
     * properties.
     */
    private final Map<String, Object> properties;
    private InterstitialListener listener;
    private boolean loaded;

    public MTGInterstitialHandler(Context context, Map<String, Object> properties) {
        this.context = context;
        this.properties = properties;
    }

    public void setInterstitialListener(InterstitialListener listener) {
        this.listener = listener;
    }

    public void preload() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (listener != null) {
                    listener.onInterstitialLoadSuccess();
                }
            }
        });
    }

    public void show() {
        if (!loaded || !(context instanceof Activity)) {
            if (listener != null) {
                listener.onInterstitialShowFail("not ready");
            }
            return;
        }
        loaded = false;
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        Button close = new Button(context);
        close.setText("Close");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onInterstitialClosed();
                }
            }
        });
        dialog.setContentView(close);
        dialog.show();
        if (listener != null) {
            listener.onInterstitialShowSuccess();
        }
    }
}
