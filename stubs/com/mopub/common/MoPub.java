// Stand-in for MoPub SDK's com.mopub.common.MoPub (com.mopub:mopub-sdk 5.8.0 is served, but shows no ad without its ad server): starting the SDK
// reports it finished at once.
package com.mopub.common;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mopub.common.privacy.PersonalInfoManager;

public final class MoPub {
    private static final PersonalInfoManager personalInfoManager = new PersonalInfoManager();
    private static Activity activity;

    private MoPub() {
    }

    public static void initializeSdk(Context context, SdkConfiguration configuration, final SdkInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onInitializationFinished();
                }
            }
        });
    }

    /** The activity the SDK shows its full-screen ads over. */
    public static void onCreate(Activity current) {
        activity = current;
    }

    public static Activity getActivity() {
        return activity;
    }

    public static PersonalInfoManager getPersonalInformationManager() {
        return personalInfoManager;
    }
}
