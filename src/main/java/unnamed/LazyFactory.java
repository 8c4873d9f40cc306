package unnamed;

/**
 * Lazy 加载 - 方便使用 {@link ConditionalProvider}.
 */
public class LazyFactory<R> implements ConditionalProvider<R> {

    private final SourceProvider sourceProvider;

    // the cached loader
    private ResultHandle<R> cachedResult;

    LazyFactory(SourceProvider sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public ResultHandle<R> request(boolean introspect, boolean enabled) {
        if (!introspect && enabled) {
            if (cachedResult == null) {
                // start the one and only result loader
                cachedResult = new SourceLoader<R>(sourceProvider);
            }
            // use the one and only result loader
            return cachedResult;
        } else {
            return EmptyResultProvider.get();
        }

    }

}
