package unnamed;

public interface Mapper<P1, R> extends kotlin.Function<R> {

    R invoke(P1 p1);

}
