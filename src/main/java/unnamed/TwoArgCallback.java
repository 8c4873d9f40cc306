package unnamed;

/**
 * Two-argument callback, the Function2 analogue of {@link Mapper}; Kotlin code may pass it where a
 * function type is expected.
 */
public interface TwoArgCallback<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {

    R invoke(P1 p1, P2 p2);
}
