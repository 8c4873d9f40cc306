/*
 * Joda-Time Converter contract for objects that yield a Chronology, from either a time zone or a
 * chronology, and fill partial field values, optionally parsing with a formatter.
 */
package unnamed;

import org.joda.time.Chronology;
import org.joda.time.DateTimeZone;
import org.joda.time.ReadablePartial;
import org.joda.time.convert.Converter;
import org.joda.time.format.DateTimeFormatter;

public interface DateTimeConverter extends Converter {
    Chronology getChronology(Object obj, DateTimeZone dateTimeZone);

    int[] getPartialValues(ReadablePartial fieldSource, Object obj, Chronology chronology);

    int[] getPartialValues(ReadablePartial fieldSource, Object obj, Chronology chronology, DateTimeFormatter parser);

    Chronology getChronology(Object obj, Chronology chronology);
}
