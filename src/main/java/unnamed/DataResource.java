package unnamed;

import com.bumptech.glide.load.engine.Resource;

/**
 * @param <T> The type of data to wrap.
 */
public class DataResource<T> implements Resource<T> {
    protected final T data;

    public DataResource(T data) {
        if (data == null) {
            throw new NullPointerException("Data must not be null");
        }
        this.data = data;
    }

    @Override
    public final T get() {
        return data;
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public void recycle() {
        // Do nothing.
    }
}
