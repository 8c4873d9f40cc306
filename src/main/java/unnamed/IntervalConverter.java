/*
 * Joda-Time converter for ReadableInterval objects, used through one shared INSTANCE. It copies an
 * interval into a writable interval, fills a period from the interval's start and end, and reports
 * the interval's duration in milliseconds as a size estimate. Every method casts its argument to
 * ReadableInterval, which throws ClassCastException for any other type.
 */
package unnamed;

import org.joda.time.Chronology;
import org.joda.time.DateTimeUtils;
import org.joda.time.ReadWritableInterval;
import org.joda.time.ReadWritablePeriod;
import org.joda.time.ReadableInterval;
import org.joda.time.convert.AbstractConverter;

class IntervalConverter extends AbstractConverter
        implements org.joda.time.convert.IntervalConverter, SizeEstimator, PeriodCalculator {

    static final IntervalConverter INSTANCE = new IntervalConverter();
    protected IntervalConverter() {
        super();
    }

    @Override
    public long estimateSize(Object object) {
        ReadableInterval i = (ReadableInterval) object;
        return i.toDurationMillis();
    }

    @Override
    public void accumulate(
            ReadWritablePeriod period, Object object, Chronology chrono) {
        ReadableInterval interval = (ReadableInterval) object;
        // With no chronology given, the one DateTimeUtils derives from the interval is used.
        if (chrono == null) {
            chrono = DateTimeUtils.getIntervalChronology(interval);
        }
        // Returns one value per period field in the period's field order, so index i maps straight
        // to setValue(i).
        int[] values = chrono.get(period, interval.getStartMillis(),
                interval.getEndMillis());
        for (int i = 0; i < values.length; i++) {
            period.setValue(i, values[i]);
        }
    }

    @Override
    public void setInto(
            ReadWritableInterval intvl, Object object, Chronology chrono) {
        ReadableInterval interval = (ReadableInterval) object;
        intvl.setInterval(interval);
        // An explicit chronology overrides the one carried by the source interval.
        if (chrono != null) {
            intvl.setChronology(chrono);
        } else {
            intvl.setChronology(interval.getChronology());
        }
    }

    @Override
    public Class<?> getSupportedType() {
        return ReadableInterval.class;
    }

    @Override
    public boolean isReadableInterval(Object object, Chronology chrono) {
        // Returns true for any arguments; the accepted type is fixed by getSupportedType.
        return true;
    }

}
