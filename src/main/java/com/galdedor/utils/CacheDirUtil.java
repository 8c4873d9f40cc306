package com.galdedor.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 缓存文件获取类
 */
public class CacheDirUtil {

    /**
     * Returns the external cache dir when external storage is mounted or removable and that dir exists,
     * otherwise the app-private cache dir.
     *
     * @param context
     * @return Full path to cache directory.
     */
    public static String getDiskCacheDir(Context context) {
        File cacheDir = null;

        // The external cache dir can be null even when this check passes. In that case the
        // internal cache dir is used.
        if (StringUtils.equals(Environment.getExternalStorageState(), Environment.MEDIA_MOUNTED) || Environment.isExternalStorageRemovable()) {
            cacheDir = context.getExternalCacheDir();
        }

        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }
        return cacheDir.getPath();
    }
}
