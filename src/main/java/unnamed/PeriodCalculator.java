package unnamed;

import org.joda.time.PeriodType;

public interface PeriodCalculator extends Measurable {
    void accumulate(org.joda.time.rl4bbm period, Object object, org.joda.time.X$m$ chronology);

    PeriodType getPeriodType(Object object);
}
