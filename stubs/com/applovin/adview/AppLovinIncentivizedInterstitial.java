// Stand-in for AppLovin SDK's com.applovin.adview.AppLovinIncentivizedInterstitial (applovin-sdk 11.x is served, but shows no ad without its ad server): a preload fills at once;
// show puts up a plain placeholder dialog whose close button plays the video to its end and grants the reward.
package com.applovin.adview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;

import java.util.HashMap;

public class AppLovinIncentivizedInterstitial {
    private AppLovinAd ad;

    private AppLovinIncentivizedInterstitial() {
    }

    public static AppLovinIncentivizedInterstitial create(String zoneId, AppLovinSdk sdk) {
        return new AppLovinIncentivizedInterstitial();
    }

    public static AppLovinIncentivizedInterstitial create(Context context) {
        return new AppLovinIncentivizedInterstitial();
    }

    public void setUserIdentifier(String userIdentifier) {
    }

    public void preload(final AppLovinAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ad = new AppLovinAd() {
                };
                listener.adReceived(ad);
            }
        });
    }

    public boolean isAdReadyToDisplay() {
        return ad != null;
    }

    public void show(Context context, final AppLovinAdRewardListener reward, final AppLovinAdVideoPlaybackListener video,
                     AppLovinAdDisplayListener display, AppLovinAdClickListener click) {
        final AppLovinAd shown = ad;
        ad = null;
        AppLovinInterstitialAdDialog.show(context, shown, display, click, new Runnable() {
            @Override
            public void run() {
                if (video != null) {
                    video.videoPlaybackEnded(shown, 100d, true);
                }
                if (reward != null) {
                    reward.userRewardVerified(shown, new HashMap<String, String>());
                }
            }
        });
        if (video != null) {
            video.videoPlaybackBegan(shown);
        }
    }
}
