// Stand-in for Google Fit's DataSet: the points of one data source.
package com.google.android.gms.fitness.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DataSet {

    private final DataSource dataSource;
    private final List<DataPoint> points = new ArrayList<>();

    private DataSet(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    public static DataSet create(DataSource dataSource) {
        return new DataSet(dataSource);
    }

    /** An empty set of a type, as a read with no stored points answers. */
    public static DataSet of(DataType type, List<DataPoint> points) {
        DataSet set = new DataSet(new DataSource.Builder().setDataType(type).build());
        set.points.addAll(points);
        return set;
    }

    public DataType getDataType() {
        return dataSource.getDataType();
    }

    public DataPoint createDataPoint() {
        return DataPoint.create(dataSource);
    }

    /** A point must have a time and belong to this set's type. */
    public void add(DataPoint point) {
        if (point.getDataType() != getDataType()) {
            throw new IllegalArgumentException("Data point of another type");
        }
        if (point.getEndTime(java.util.concurrent.TimeUnit.MILLISECONDS) <= 0) {
            throw new IllegalArgumentException("Data point has no time");
        }
        points.add(point);
    }

    public List<DataPoint> getDataPoints() {
        return Collections.unmodifiableList(points);
    }
}
