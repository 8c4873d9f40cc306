package unnamed;

/**
 * The result LazyFactory hands out: its one loader, or the empty result.
 */
public interface ResultHandle<R> extends Result<R> {
}
