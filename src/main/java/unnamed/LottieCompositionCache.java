/*
 * Process-wide LRU cache of Lottie compositions keyed by string. Resource ids are turned into
 * their decimal string, so lookups by id and by key share one map; for example, id 42 is stored
 * under the key "42".
 */
package unnamed;

import android.support.annotation.RestrictTo;
import android.support.v4.util.LruCache;

import com.airbnb.lottie.LottieComposition;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class LottieCompositionCache {
    private static final LottieCompositionCache INSTANCE = new LottieCompositionCache();
    /**
     * Once more than 20 entries are stored, the least recently used composition is evicted.
     */
    private final LruCache<String, LottieComposition> cache = new LruCache<>(20);

    public static LottieCompositionCache getInstance() {
        return INSTANCE;
    }

    LottieCompositionCache() {
    }

    public LottieComposition getComposition(int resId) {
        return getCompositionForKey(Integer.toString(resId));
    }

    public LottieComposition getCompositionForKey(String key) {
        return this.cache.get(key);
    }

    public void putComposition(int resId, LottieComposition composition) {
        putCompositionForKey(Integer.toString(resId), composition);
    }

    public void putCompositionForKey(String key, LottieComposition composition) {
        // Null keys are skipped, since LruCache rejects them.
        if (key != null) {
            this.cache.put(key, composition);
        }
    }
}
