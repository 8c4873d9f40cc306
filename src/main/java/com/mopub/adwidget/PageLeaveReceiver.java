package com.mopub.adwidget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.core.StringTransformer;

import unnamed.StatController;

class PageLeaveReceiver extends BroadcastReceiver {
        final d owner;

        PageLeaveReceiver(d activity) {
            this.owner = activity;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (!StringTransformer.transform("").equals(action) && !StringTransformer.transform("").equals(action)) {
                return;
            }

            if (StringTransformer.transform("").equals(action)) {
                if (!TextUtils.isEmpty(owner.Xr66Jt)) {
                    StatController.getInstance()
                            .newEvent(owner.Xr66Jt)
                            .put(StringTransformer.transform(""), owner.mq8X)
                            .send();
                }

                if (owner.__1n68 != null && !owner.rl4bbm()) {
                    c.c(StringTransformer.transform(""));
                }
            }

            d.X$m$(owner, true);

            if (!owner.$__1Y) {
                owner.YI_l__();
            }
        }
    }
