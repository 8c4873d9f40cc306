/*
 * Kotlin's Function1 restated as a Java interface that maps a P1 to an R.
 */
package unnamed;

public interface Mapper<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {

    R invoke(P1 p1);

}
