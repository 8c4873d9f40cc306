/*
 * Renders a drawable into a bitmap scaled from the drawable's intrinsic size.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Turns a drawable into a bitmap at a scale of its own size.
 */
public final class BitmapUtils {
    private BitmapUtils() {
    }

    public static Bitmap drawableToBitmap(Drawable drawable, float scale) {
        if (drawable == null) {
            return null;
        }
        // An unscaled BitmapDrawable returns the drawable's own bitmap instance rather than a new
        // one.
        if (drawable instanceof BitmapDrawable && scale == 1.0F) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Each side is at least 1 pixel; a drawable with no intrinsic size (-1) yields 1x1. For
        // example, 48x48 at scale 1.5 gives 72x72.
        int width = Math.max(1, (int) (drawable.getIntrinsicWidth() * scale));
        int height = Math.max(1, (int) (drawable.getIntrinsicHeight() * scale));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
