package unnamed;

import org.joda.time.Chronology;
import org.joda.time.DateTimeUtils;
import org.joda.time.DateTimeZone;
import org.joda.time.ReadablePartial;
import org.joda.time.convert.AbstractConverter;

class ReadableInstantConverter extends AbstractConverter implements DateTimeConverter {

    /**
     * Singleton instance.
     */
    static final ReadableInstantConverter INSTANCE = new ReadableInstantConverter();

    /**
     * Restricted constructor.
     */
    protected ReadableInstantConverter() {
        super();
    }

    /**
     * Gets the chronology, which is taken from the ReadablePartial with adjusting
     * time zone to be the specified one.
     */
    @Override
    public Chronology getChronology(Object object, DateTimeZone zone) {
        return getChronology(object, (Chronology) null).withZone(zone);
    }

    /**
     * Gets the given chronology, or the one of the ReadablePartial if none is given.
     */
    @Override
    public Chronology getChronology(Object object, Chronology chrono) {
        return (chrono == null ? DateTimeUtils.getChronology(((ReadablePartial) object).getChronology()) : chrono);
    }

    @Override
    public int[] getPartialValues(
            ReadablePartial partial, Object object, Chronology chrono) {

        ReadablePartial readable = (ReadablePartial) object;

        int size = partial.size();
        int[] values = new int[size];

        for (int i = 0; i < size; i++) {
            values[i] = readable.get(partial.getFieldType(i));
        }

        chrono.validate(partial, values);
        return values;
    }

    /**
     * Returns ReadablePartial.class.
     */
    @Override
    public Class<?> getSupportedType() {
        return ReadablePartial.class;
    }

}
