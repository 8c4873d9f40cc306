/*
 * Joda-Time Converter contract that adds an object's values into a writable period and reports its
 * period type.
 */
package unnamed;

import org.joda.time.Chronology;
import org.joda.time.PeriodType;
import org.joda.time.ReadWritablePeriod;
import org.joda.time.convert.Converter;

public interface PeriodCalculator extends Converter {
    void accumulate(ReadWritablePeriod period, Object object, Chronology chronology);

    PeriodType getPeriodType(Object object);
}
