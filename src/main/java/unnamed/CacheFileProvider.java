/*
 * Gives a disk cache factory its directory: the context's cache directory, or a subDir folder
 * inside it when subDir is non-null. Returns null when the context has no cache directory; the
 * folder is not created here.
 */
package unnamed;

import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory.CacheDirectoryGetter;

import android.content.Context;

import java.io.File;

class CacheFileProvider implements CacheDirectoryGetter {
  final Context context;

  final String subDir;

  CacheFileProvider(Context context, String subDir) {
    this.context = context;
    this.subDir = subDir;
  }

  @Override
  public File getCacheDirectory() {
    File cacheDir = context.getCacheDir();
    if (cacheDir == null) {
      return null;
    }
    if (subDir != null) {
      return new File(cacheDir, subDir);
    }
    return cacheDir;
  }
}
