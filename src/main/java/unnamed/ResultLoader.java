/*
 * Contract for a loader that takes a context and a token and reports its outcome through the given
 * AdLoadCallback.
 */
package unnamed;

import android.content.Context;

public interface ResultLoader {
    void load(Context context, String token, AdLoadCallback callback);
}
