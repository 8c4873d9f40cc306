package unnamed;

/**
 * What a ConditionalProvider answers a request with.
 */
public interface Result<R> {
}
