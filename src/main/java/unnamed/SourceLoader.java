package unnamed;

/**
 * The one result loader of a LazyFactory, reading from its source provider.
 */
class SourceLoader<R> implements ResultHandle<R> {
    private final SourceProvider sourceProvider;

    SourceLoader(SourceProvider sourceProvider) {
        this.sourceProvider = sourceProvider;
    }
}
