package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * View helpers of the report screen.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * Puts view back at translation (x, y) with params and runs done afterwards; a null view or
     * params is left as it is.
     */
    public static void resetLayout(View view, float x, float y, ViewGroup.LayoutParams params, Runnable done) {
        if (view != null) {
            view.setTranslationX(x);
            view.setTranslationY(y);
            if (params != null) {
                view.setLayoutParams(params);
            }
        }
        if (done != null) {
            done.run();
        }
    }
}
