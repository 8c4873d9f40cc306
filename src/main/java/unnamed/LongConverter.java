package unnamed;

/**
 * Converter that handles {@link Long}.
 */
class LongConverter extends AbstractConverter
        implements ChronologyConverter, SizeEstimator, DateTimeConverter {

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
    public long toMillis(Object object, org.joda.time.X$m$ chrono) {
        return ((Long) object).longValue();
    }

    @Override
    public Class<?> getSupportedType() {
        return Long.class;
    }

}
