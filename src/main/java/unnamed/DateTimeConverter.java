package unnamed;

import org.joda.time.DateTimeZone;

public interface DateTimeConverter extends Measurable {
    org.joda.time.X$m$ getChronology(Object obj, DateTimeZone dateTimeZone);

    int[] getPartialValues(org.joda.time._14_37 fieldSource, Object obj, org.joda.time.X$m$ chronology);

    int[] getPartialValuesWithFormat(org.joda.time._14_37 fieldSource, Object obj, org.joda.time.X$m$ chronology, org.joda.time.format.n_m$1J parser);

    org.joda.time.X$m$ getChronologyFrom(Object obj, org.joda.time.X$m$ chronology);
}
