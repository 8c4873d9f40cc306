/*
 * Wraps a Loader with a cache. load first asks the subclass's readCache, and treats a null result
 * as a miss. On a miss it calls the wrapped loader, or the fallback loader if none was given, and
 * stores the result through writeCache.
 */
package unnamed;

import android.content.Context;

public abstract class CachedLoader<T> implements Loader<T> {
  private final Loader<T> loader;

  public CachedLoader(Loader<T> loader) {
    this.loader = loader;
  }

  protected abstract T readCache(Context context);
  protected abstract void writeCache(Context context, T data);

  @Override
  public final synchronized T load(Context context, ContextLoader<T> fallbackLoader) throws Exception {
    T data = readCache(context);

    if (data == null) {
      data = loader != null ? loader.load(context, fallbackLoader) : fallbackLoader.load(context);

      cacheResult(context, data);
    }

    return data;
  }

  /**
   * A loader that returns null makes load throw NullPointerException instead of caching it; a
   * cached null would only read back as another miss.
   */
  private void cacheResult(Context context, T data) {
    if (data == null) {
      throw new NullPointerException();
    }

    writeCache(context, data);
  }

}
