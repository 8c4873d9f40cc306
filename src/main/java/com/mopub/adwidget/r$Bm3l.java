package com.mopub.adwidget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.core.StringTransformer;

import unnamed.StatController;

class r$Bm3l extends BroadcastReceiver {
        final d X$m$;

        r$Bm3l(d activity) {
            this.X$m$ = activity;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (!StringTransformer.transform("").equals(action) && !StringTransformer.transform("").equals(action)) {
                return;
            }

            if (StringTransformer.transform("").equals(action)) {
                if (!TextUtils.isEmpty(X$m$.Xr66Jt)) {
                    StatController.getInstance()
                            .newEvent(X$m$.Xr66Jt)
                            .put(StringTransformer.transform(""), X$m$.mq8X)
                            .send();
                }

                if (X$m$.__1n68 != null && !X$m$.rl4bbm()) {
                    c.c(StringTransformer.transform(""));
                }
            }

            d.X$m$(X$m$, true);

            if (!X$m$.$__1Y) {
                X$m$.YI_l__();
            }
        }
    }
