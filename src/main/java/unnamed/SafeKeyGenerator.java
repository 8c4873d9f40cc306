/*
 * Computes a key's digest only on a cache miss. The lock on the cache is held just for the lookup
 * and for the store, so the hashing runs outside it.
 */
package unnamed;

import com.bumptech.glide.util.Util;

import com.bumptech.glide.load.Key;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Generates and caches SHA-256 hex strings for Keys.
 */
class SafeKeyGenerator {
    private final SizeLimitedLruCache<Key, String> keyCache = new SizeLimitedLruCache<>(1000);

    /**
     * Returns a safe key generated from the given key.
     */
    public String getSafeKey(Key key) {
        String safeKey;
        // Because the lock is released between the lookup and the store, two threads that miss on
        // the same key may both hash it; each stores the same string, so the result is unchanged.
        synchronized (keyCache) {
            safeKey = keyCache.get(key);
        }
        if (safeKey == null) {
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                key.updateDiskCacheKey(messageDigest);
                safeKey = Util.sha256BytesToHex(messageDigest.digest());
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
            synchronized (keyCache) {
                keyCache.put(key, safeKey);
            }
        }
        return safeKey;
    }

}
