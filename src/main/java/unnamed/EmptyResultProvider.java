package unnamed;

/**
 * The result handed out when nothing is to be loaded.
 */
final class EmptyResultProvider {
    private static final ResultHandle<Object> EMPTY = new ResultHandle<Object>() {
    };

    private EmptyResultProvider() {
    }

    @SuppressWarnings("unchecked")
    static <R> ResultHandle<R> get() {
        return (ResultHandle<R>) EMPTY;
    }
}
