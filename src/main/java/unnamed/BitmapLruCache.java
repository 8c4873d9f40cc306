package unnamed;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

/**
 * The memory cache of BitmapCache: its size is counted in kB of bitmap memory.
 */
final class BitmapLruCache extends LruCache<String, Bitmap> {

    final BitmapCache owner;

    BitmapLruCache(BitmapCache owner, int maxKb) {
        super(maxKb);
        this.owner = owner;
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        return value.getByteCount() / 1024;
    }
}
