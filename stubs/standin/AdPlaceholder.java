// Part of the ad SDK stand-ins (Unity Ads, Vungle, Mintegral, Facebook Audience Network, AppLovin, MoPub; none shows an ad
// without its ad server): the plain full-screen placeholder a stand-in ad shows, with the ad to tap and a close button,
// and the app's screen in front, which the SDKs follow from their start to open an ad from any context.
package standin;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class AdPlaceholder {
    /** The app whose screens are followed, and its screen in front. */
    private static Application trackedApp;
    private static Activity resumed;

    private AdPlaceholder() {
    }

    /** Follows the screens of the context's app. */
    public static void follow(Context context) {
        Application app = (Application) context.getApplicationContext();
        if (app == trackedApp) {
            return;
        }
        trackedApp = app;
        resumed = null;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                resumed = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
                if (resumed == activity) {
                    resumed = null;
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /** The screen an ad opens over: the app's screen in front, else the given context if it is a screen; null without one. */
    public static Activity screen(Context context) {
        return resumed != null ? resumed : context instanceof Activity ? (Activity) context : null;
    }

    public static void show(Context activity, View.OnClickListener onAdClick, final View.OnClickListener onClose) {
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
