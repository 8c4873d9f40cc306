package unnamed;

import android.graphics.Bitmap;

/**
 * Scales a bitmap to the size BitmapCache was asked for.
 */
final class BitmapScaler {

    private BitmapScaler() {
    }

    /** The bitmap at w x h; the same bitmap if it already has that size or a size is not positive. */
    static Bitmap scale(Bitmap source, int w, int h) {
        if (w <= 0 || h <= 0 || (source.getWidth() == w && source.getHeight() == h)) {
            return source;
        }
        return Bitmap.createScaledBitmap(source, w, h, true);
    }
}
