package unnamed;

class IntervalConverter extends AbstractConverter
        implements IntervalValueConverter, SizeEstimator, PeriodCalculator {

    static final IntervalConverter INSTANCE = new IntervalConverter();
    protected IntervalConverter() {
        super();
    }

    @Override
    public long estimateSize(Object object) {
        org.joda.time._Xtl_ i = (org.joda.time._Xtl_) object;
        return i.toDurationMillis();
    }

    @Override
    public void accumulate(
            org.joda.time.rl4bbm period, Object object, org.joda.time.X$m$ chrono) {
        org.joda.time._Xtl_ interval = (org.joda.time._Xtl_) object;
        if (chrono == null) {
            chrono = org.joda.time.$b$_s3.X$m$(interval);
        }
        int[] values = chrono.get(period, interval.getStartMillis(),
                interval.getEndMillis());
        for (int i = 0; i < values.length; i++) {
            period.setValue(i, values[i]);
        }
    }

    @Override
    public void setIntervalValues(
            org.joda.time.HXta3J intvl, Object object, org.joda.time.X$m$ chrono) {
        org.joda.time._Xtl_ interval = (org.joda.time._Xtl_) object;
        intvl.setInterval(interval);
        if (chrono != null) {
            intvl.setChronology(chrono);
        } else {
            intvl.setChronology(interval.getChronology());
        }
    }

    @Override
    public Class<?> getSupportedType() {
        return org.joda.time._Xtl_.class;
    }

    @Override
    public boolean isSupported(Object object, org.joda.time.X$m$ chrono) {
        return true;
    }

}
