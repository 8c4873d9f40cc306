/*
 * Opens a URL through an ACTION_VIEW intent; openUrl supplies the application context from
 * MainApp.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.quadavel.base.MainApp;

/**
 * Opens web addresses in the browser.
 */
public final class Navigator {
    private Navigator() {
    }

    public static void openUrl(String url) {
        navigate(MainApp.getContext(), url);
    }

    public static void navigate(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK lets the intent start from a non-activity context such as the application
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Any failure, such as no app handling the link, is swallowed, so navigate never throws.
        try {
            context.startActivity(intent);
        } catch (Exception ignored) {
        }
    }
}
