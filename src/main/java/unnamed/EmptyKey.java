/*
 * Glide cache Key singleton whose updateDiskCacheKey writes nothing into the digest, so every use
 * contributes the same empty key data.
 */
package unnamed;

import com.bumptech.glide.load.Key;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

public final class EmptyKey implements Key
{

    /**
     * Single instance; equals is not overridden, so key equality is identity and all callers share
     * this object.
     */
    private static final EmptyKey INSTANCE = new EmptyKey();

    public static EmptyKey getInstance()
    {
        return INSTANCE;
    }

    private EmptyKey()
    { }

    @Override
    public void updateDiskCacheKey(
        MessageDigest messageDigest) throws UnsupportedEncodingException
    {

    }

}
