/*
 * Final subclass of ChartDefaultsBase that adds no members of its own.
 */
package unnamed;

public final class ChartDefaults extends ChartDefaultsBase
{
}
