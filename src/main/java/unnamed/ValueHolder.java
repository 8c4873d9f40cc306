/*
 * CachedLoader whose cache is a single in-memory field. readCache ignores the context and returns
 * the last value written, or null before any write. The no-argument constructor passes a null
 * loader.
 */
package unnamed;

import android.content.Context;

public class ValueHolder<T> extends CachedLoader<T> {

    private T value;

    public ValueHolder() {
        this(null);
    }

    public ValueHolder(Loader<T> loader) {
        super(loader);
    }

    @Override
    protected T readCache(Context context) {
        return value;
    }

    @Override
    protected void writeCache(Context context, T data) {
        value = data;
    }
}
