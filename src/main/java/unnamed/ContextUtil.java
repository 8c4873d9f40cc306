package unnamed;

import android.content.Context;

/**
 * Returns the given context as it is; the string is not used.
 */
public class ContextUtil {
    public static Context wrapContext(Context context, String value) {
        return context;
    }
}
