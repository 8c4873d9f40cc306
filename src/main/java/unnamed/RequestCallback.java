package unnamed;

/**
 * Result of a BaseRequest, delivered on the main thread.
 */
public interface RequestCallback<T> {
    void onResult(T result);

    void onError(String message);
}
