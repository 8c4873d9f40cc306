/*
 * Treats a Long as milliseconds: the value is returned unchanged both as the instant in millis,
 * ignoring the chronology, and as the size estimate.
 */
package unnamed;

import org.joda.time.Chronology;
import org.joda.time.convert.AbstractConverter;
import org.joda.time.convert.InstantConverter;

/**
 * Converter that handles {@link Long}.
 */
class LongConverter extends AbstractConverter
        implements InstantConverter, SizeEstimator, DateTimeConverter {

    /**
     * Singleton instance.
     */
    static final LongConverter INSTANCE = new LongConverter();

    /**
     * Restricted constructor.
     */
    protected LongConverter() {
        super();
    }

    @Override
    public long estimateSize(Object object) {
        return ((Long) object).longValue();
    }

    @Override
    public long getInstantMillis(Object object, Chronology chrono) {
        return ((Long) object).longValue();
    }

    @Override
    public Class<?> getSupportedType() {
        return Long.class;
    }

}
