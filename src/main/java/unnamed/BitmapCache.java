/*
 * Caches scaled bitmaps in a process-wide LruCache keyed by an MD5 hex digest of path, width and
 * height. On a miss, the asset is decoded, scaled to the requested size and stored. The cache is
 * shrunk on memory-trim signals.
 */
package unnamed;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

import com.quadavel.course.AssetReader;
import com.calleto.android.DebugLog;

import java.io.IOException;
import java.util.Locale;

public class BitmapCache {

    private static volatile BitmapCache INSTANCE;

    private LruCache<String, Bitmap> memoryCache;

    private BitmapCache() {
        // The cache limit is one eighth of the maximum heap in kilobytes; for example, a 256 MB
        // heap gives 262144 / 8 = 32768.
        int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024L);
        int memoryCacheSize = maxMemory / 8;

        this.memoryCache = new BitmapLruCache(this, memoryCacheSize);
    }

    /**
     * Double-checked locking on a volatile field creates the single instance once, even when first
     * calls race.
     */
    public static BitmapCache getInstance() {
        if (INSTANCE == null) {
            synchronized (BitmapCache.class) {
                if (INSTANCE == null) {
                    INSTANCE = new BitmapCache();
                }
            }
        }

        return INSTANCE;
    }

    public Bitmap getBitmap(String path, int w, int h) {
        String key = buildKey(path, w, h);
        Bitmap bitmap = getFromMemory(key);
        if (bitmap != null) {
            return bitmap;
        }

        // A null decode result, or an IOException (its stack trace is printed), makes this return
        // null and leaves nothing cached.
        try {
            Bitmap originBitmap = AssetReader.decodeBitmap(path);
            if (originBitmap == null) {
                return null;
            }

            bitmap = BitmapScaler.scale(originBitmap, w, h);
            putInMemory(key, bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    private void putInMemory(String key, Bitmap bitmap) {
        // An existing entry for the key is kept; the new bitmap is not stored over it.
        if (getFromMemory(key) == null) {
            memoryCache.put(key, bitmap);
        }
    }

    private Bitmap getFromMemory(String key) {
        return memoryCache.get(key);
    }

    private String buildKey(String path, int w, int h) {
        return Md5Digest.hashHex(String.format(Locale.getDefault(), "%sw%dh%d", path, w, h));
    }

    public void trimMemory(int trimMemoryLevel) {
        if (DebugLog.isEnabled()) {
            DebugLog.log("BitmapCacheMgr", "trimMemory: " + trimMemoryLevel);
            DebugLog.log("BitmapCacheMgr", "mMemoryCache: " + memoryCache.toString());
        }

        // Levels of 60 and above empty the cache, levels 40 to 59 trim it to half its current
        // size, and lower levels change nothing.
        if (trimMemoryLevel >= 60) {
            memoryCache.evictAll();
        } else if (trimMemoryLevel >= 40) {
            memoryCache.trimToSize(memoryCache.size() / 2);
        }
    }
}
