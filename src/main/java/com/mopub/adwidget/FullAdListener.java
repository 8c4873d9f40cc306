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
            if (!TextUtils.isEmpty(d.getUnit(this.owner))) {
                StatController.getInstance()
                        .newEvent(d.getUnit(this.owner))
                        .put(StringTransformer.transform(""), owner.placement)
                        .send();
            }
        }

        @Override
        public void onAdClose(AdRequestConfig config, CachedAd response) {
            owner.removeAdListeners();

            if (d.returnsAfterAd(this.owner)) {
                if (owner.backAfterAd) {
                    long delay = d.getCloseDelay(this.owner);
                    if (DebugLog.isEnabled()) {
                    	DebugLog.info(BaseNotifier.TAG, StringTransformer.transform("") + owner.placement
                        		+ StringTransformer.transform("") + delay 
                        		+ StringTransformer.transform("") + d.getActivity(this.owner).toString());
                    }
                    d.getPageHandler(this.owner).postDelayed(new FullAdCloseFinishTask(this), delay);
                    return;
                }
                else {
                    if (DebugLog.isEnabled()) {
                    	DebugLog.info(BaseNotifier.TAG, StringTransformer.transform("") + owner.placement + 
                        		StringTransformer.transform("") + d.getActivity(this.owner).toString());
                    }
                    com.mopub.mobileads.ConsentGate.reopenScene(d.getActivity(this.owner), owner.unit, owner.placement, 
                            owner.showUnit, owner.clickUnit);
                }
            }
            else {
                if (DebugLog.isEnabled()) {
                	DebugLog.info(BaseNotifier.TAG, StringTransformer.transform("") + owner.placement 
                    		+ StringTransformer.transform("") + d.getActivity(this.owner).toString());
                }
            }

            d.getActivity(this.owner).finish();
        }

        @Override
        public void onAdShow(AdRequestConfig config, CachedAd response) {
            if (!TextUtils.isEmpty(owner.fullShowStat)) {
                StatController.getInstance()
                        .newEvent(owner.fullShowStat)
                        .put(StringTransformer.transform(""), owner.placement)
                        .send();
            }
        }
    }
