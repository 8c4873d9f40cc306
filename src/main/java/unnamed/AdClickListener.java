/*
 * Opens an own-network native ad's click address in a viewing app when one of the ad's views is
 * tapped.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

/**
 * A click on a view of an own-network native ad opens the ad's click address.
 */
class AdClickListener implements View.OnClickListener {
    private final NativeAdData ad;
    private final Context context;

    AdClickListener(NativeAdData ad, Context context) {
        this.ad = ad;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        String url = NativeAdData.getClickUrl(ad);
        // A null or empty click address makes the tap do nothing.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Android requires the new-task flag when an activity is started from a context that is
        // not an Activity.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            // Any failure to start, such as no app that can handle the address, is ignored, and
            // the tap does nothing.
            context.startActivity(intent);
        } catch (Exception ignored) {
        }
    }
}
