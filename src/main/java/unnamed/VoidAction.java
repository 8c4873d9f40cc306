package unnamed;

/**
 * An action without argument, the Function0 counterpart of Mapper.
 */
public interface VoidAction<R> extends kotlin.jvm.functions.Function0<R> {
    @Override
    R invoke();
}
