/*
 * Returns the shared NoOpHolder for any application and reports disabled for any context.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public final class AdSdk {

    public static NoOpHolder getSdk(Application app) {
        return NoOpHolder.INSTANCE;
    }

    public static boolean isEnabled(Context any) {
        return false;
    }

}
