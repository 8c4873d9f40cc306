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
                if (!TextUtils.isEmpty(owner.leaveStat)) {
                    StatController.getInstance()
                            .newEvent(owner.leaveStat)
                            .put(StringTransformer.transform(""), owner.placement)
                            .send();
                }

                if (owner.pageView != null && !owner.hasActed()) {
                    SceneRules.incrementCount(StringTransformer.transform(""));
                }
            }

            d.setLeft(owner, true);

            if (!owner.keepOnLeave) {
                owner.leave();
            }
        }
    }
