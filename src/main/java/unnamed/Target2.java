package unnamed;

import android.content.Context;

/**
 * Where an ActionDelegate navigates: the url, opened from the context.
 */
class Target2 {
    final Context context;
    final String url;

    Target2(Context context, String url) {
        this.context = context;
        this.url = url;
    }
}
