package unnamed;

/**
 * The transform a TransformListener is told of.
 */
public class TransformState {
}
