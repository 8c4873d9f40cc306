/*
 * A shared, stateless task that loads the image loader's cache with no mapper.
 */
package com.dorvinia.splash;

import unnamed.ImageLoader;
import unnamed.Mapper;

final class CacheLoadRunnable implements Runnable {
    /**
     * Holds no state, so one instance can be posted many times.
     */
    public static final CacheLoadRunnable INSTANCE = new CacheLoadRunnable();

    @Override
    public final void run() {
        ImageLoader.INSTANCE.getCache().load((Mapper)null);
    }

    CacheLoadRunnable() {
    }
}
