package com.mopub.adwidget;

import android.text.TextUtils;

import com.core.StringTransformer;
import com.calleto.android.DebugLog;

import unnamed.AdRequestConfig;
import unnamed.BaseNotifier;
import unnamed.CachedAd;
import unnamed.NoOpAdListener;
import unnamed.StatController;

class FullAdListener extends NoOpAdListener {
        final d owner;

        FullAdListener(d activity) {
            this.owner = activity;
        }

        @Override
        public void onAdClick(AdRequestConfig config, CachedAd response) {
            if (!TextUtils.isEmpty(d.r$Bm3l(this.owner))) {
                StatController.getInstance()
                        .newEvent(d.r$Bm3l(this.owner))
                        .put(StringTransformer.transform(""), owner.mq8X)
                        .send();
            }
        }

        @Override
        public void onAdClose(AdRequestConfig config, CachedAd response) {
            owner.$1Z_WX();

            if (d.sWl3n$(this.owner)) {
                if (owner.HXta3J) {
                    long delay = d.n_m$1J(this.owner);
                    if (DebugLog.isEnabled()) {
                    	DebugLog.info(BaseNotifier.TAG, StringTransformer.transform("") + owner.mq8X
                        		+ StringTransformer.transform("") + delay 
                        		+ StringTransformer.transform("") + d.X$m$(this.owner).toString());
                    }
                    d.m$51I4(this.owner).postDelayed(new FullAdCloseFinishTask(this), delay);
                    return;
                }
                else {
                    if (DebugLog.isEnabled()) {
                    	DebugLog.info(BaseNotifier.TAG, StringTransformer.transform("") + owner.mq8X + 
                        		StringTransformer.transform("") + d.X$m$(this.owner).toString());
                    }
                    com.mopub.mobileads.c.a(d.X$m$(this.owner), owner.r$Bm3l, owner.mq8X, 
                            owner.s45737, owner._Xtl_);
                }
            }
            else {
                if (DebugLog.isEnabled()) {
                	DebugLog.info(BaseNotifier.TAG, StringTransformer.transform("") + owner.mq8X 
                    		+ StringTransformer.transform("") + d.X$m$(this.owner).toString());
                }
            }

            d.X$m$(this.owner).finish();
        }

        @Override
        public void onAdShow(AdRequestConfig config, CachedAd response) {
            if (!TextUtils.isEmpty(owner.Wm7aq6)) {
                StatController.getInstance()
                        .newEvent(owner.Wm7aq6)
                        .put(StringTransformer.transform(""), owner.mq8X)
                        .send();
            }
        }
    }
