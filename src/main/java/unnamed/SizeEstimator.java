/*
 * Joda-Time Converter that also estimates a long size for a given object.
 */
package unnamed;

import org.joda.time.convert.Converter;

public interface SizeEstimator extends Converter
{
    long estimateSize(Object object);
}
