// Part of the MoPub SDK stand-in (com.mopub:mopub-sdk 5.8.0 is served, but shows no ad without its ad server):
// the plain full-screen placeholder a stand-in ad shows, with the ad to tap and a close button.
package com.mopub.mobileads;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

final class Placeholder {
    private Placeholder() {
    }

    static void show(Activity activity, View.OnClickListener onAdClick, final View.OnClickListener onClose) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView label = new TextView(activity);
        label.setText("Ad");
        label.setGravity(Gravity.CENTER);
        label.setOnClickListener(onAdClick);
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onClose.onClick(v);
            }
        });
        root.addView(label);
        root.addView(close);
        dialog.setContentView(root);
        dialog.setCancelable(false);
        dialog.show();
    }
}
