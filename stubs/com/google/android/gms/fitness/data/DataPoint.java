// Stand-in for Google Fit's DataPoint: a time (or interval) and one Value per field of its type.
package com.google.android.gms.fitness.data;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class DataPoint {

    private final DataSource dataSource;
    private final Map<Field, Value> values = new LinkedHashMap<>();
    private long endMillis;

    private DataPoint(DataSource dataSource) {
        this.dataSource = dataSource;
        for (Field field : dataSource.getDataType().getFields()) {
            values.put(field, new Value());
        }
    }

    public static DataPoint create(DataSource dataSource) {
        return new DataPoint(dataSource);
    }

    public DataType getDataType() {
        return dataSource.getDataType();
    }

    public DataPoint setTimestamp(long timestamp, TimeUnit unit) {
        endMillis = unit.toMillis(timestamp);
        return this;
    }

    public DataPoint setTimeInterval(long start, long end, TimeUnit unit) {
        endMillis = unit.toMillis(end);
        return this;
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endMillis, TimeUnit.MILLISECONDS);
    }

    public Value getValue(Field field) {
        Value value = values.get(field);
        if (value == null) {
            throw new IllegalArgumentException(field + " is not a field of " + getDataType().getName());
        }
        return value;
    }
}
