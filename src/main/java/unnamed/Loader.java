package unnamed;

import android.content.Context;

/**
 * A value source that may fall back to another loader; CachedLoader stacks a cache on top of one.
 */
public interface Loader<T> {

    T load(Context context, ContextLoader<T> fallbackLoader) throws Exception;
}
