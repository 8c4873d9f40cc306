// Stand-in for Google Fit's DataReadRequest: the types and time range to read.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class DataReadRequest {

    private final List<DataType> types;
    private final long startMillis;
    private final long endMillis;

    private DataReadRequest(Builder b) {
        types = Collections.unmodifiableList(new ArrayList<>(b.types));
        startMillis = b.startMillis;
        endMillis = b.endMillis;
    }

    public List<DataType> getDataTypes() {
        return types;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endMillis, TimeUnit.MILLISECONDS);
    }

    public static final class Builder {
        private final List<DataType> types = new ArrayList<>();
        private long startMillis;
        private long endMillis;

        public Builder read(DataType type) {
            types.add(type);
            return this;
        }

        public Builder setTimeRange(long start, long end, TimeUnit unit) {
            startMillis = unit.toMillis(start);
            endMillis = unit.toMillis(end);
            return this;
        }

        /**
         * Builds without checking that a time range and at least one data type were set, unlike
         * Google Fit, whose build throws when either is missing.
         */
        public DataReadRequest build() {
            return new DataReadRequest(this);
        }
    }
}
