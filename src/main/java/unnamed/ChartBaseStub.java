/*
 * Empty subclass that adds nothing to its kotlin.internal.X$m$ parent.
 */
package unnamed;

public class ChartBaseStub extends kotlin.internal.X$m$ {
}
