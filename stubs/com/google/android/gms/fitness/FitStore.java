// Part of the Google Fit stand-in: the data points inserted into "Fit", kept in memory.
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class FitStore {

    private static final List<DataPoint> points = new ArrayList<>();

    private FitStore() {
    }

    static synchronized void insert(DataSet dataSet) {
        points.addAll(dataSet.getDataPoints());
    }

    /** The points of a type whose time lies in [start, end] (milliseconds). */
    public static synchronized List<DataPoint> read(DataType type, long start, long end) {
        List<DataPoint> result = new ArrayList<>();
        for (DataPoint point : points) {
            long time = point.getEndTime(TimeUnit.MILLISECONDS);
            if (point.getDataType() == type && time >= start && time <= end) {
                result.add(point);
            }
        }
        return result;
    }

    public static synchronized void clear() {
        points.clear();
    }
}
