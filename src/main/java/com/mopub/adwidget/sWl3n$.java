package com.mopub.adwidget;

import android.text.TextUtils;

import com.core.StringTransformer;
import com.calleto.android.DebugLog;

import unnamed.AdRequestConfig;
import unnamed.BaseNotifier;
import unnamed.CachedAd;
import unnamed.NoOpAdListener;
import unnamed.StatController;

class sWl3n$ extends NoOpAdListener {
        final d X$m$;

        sWl3n$(d activity) {
            this.X$m$ = activity;
        }

        @Override
        public void onAdClick(AdRequestConfig config, CachedAd response) {
            if (!TextUtils.isEmpty(d.r$Bm3l(this.X$m$))) {
                StatController.getInstance()
                        .newEvent(d.r$Bm3l(this.X$m$))
                        .put(StringTransformer.transform(""), X$m$.mq8X)
                        .send();
            }
        }

        @Override
        public void onAdClose(AdRequestConfig config, CachedAd response) {
            X$m$.$1Z_WX();

            if (d.sWl3n$(this.X$m$)) {
                if (X$m$.HXta3J) {
                    long delay = d.n_m$1J(this.X$m$);
                    if (DebugLog.isEnabled()) {
                    	DebugLog.info(BaseNotifier.TAG, StringTransformer.transform("") + X$m$.mq8X
                        		+ StringTransformer.transform("") + delay 
                        		+ StringTransformer.transform("") + d.X$m$(this.X$m$).toString());
                    }
                    d.m$51I4(this.X$m$).postDelayed(new s45737(this), delay);
                    return;
                }
                else {
                    if (DebugLog.isEnabled()) {
                    	DebugLog.info(BaseNotifier.TAG, StringTransformer.transform("") + X$m$.mq8X + 
                        		StringTransformer.transform("") + d.X$m$(this.X$m$).toString());
                    }
                    com.mopub.mobileads.c.a(d.X$m$(this.X$m$), X$m$.r$Bm3l, X$m$.mq8X, 
                            X$m$.s45737, X$m$._Xtl_);
                }
            }
            else {
                if (DebugLog.isEnabled()) {
                	DebugLog.info(BaseNotifier.TAG, StringTransformer.transform("") + X$m$.mq8X 
                    		+ StringTransformer.transform("") + d.X$m$(this.X$m$).toString());
                }
            }

            d.X$m$(this.X$m$).finish();
        }

        @Override
        public void onAdShow(AdRequestConfig config, CachedAd response) {
            if (!TextUtils.isEmpty(X$m$.Wm7aq6)) {
                StatController.getInstance()
                        .newEvent(X$m$.Wm7aq6)
                        .put(StringTransformer.transform(""), X$m$.mq8X)
                        .send();
            }
        }
    }
