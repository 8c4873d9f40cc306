// Stand-in for Google Fit's DataSource: the type of a stream of points.
package com.google.android.gms.fitness.data;

import android.content.Context;

public final class DataSource {

    public static final int TYPE_RAW = 0;

    private final DataType dataType;

    private DataSource(Builder builder) {
        this.dataType = builder.dataType;
    }

    public DataType getDataType() {
        return dataType;
    }

    public static final class Builder {
        private DataType dataType;

        public Builder setAppPackageName(String packageName) {
            return this;
        }

        public Builder setAppPackageName(Context context) {
            return setAppPackageName(context.getPackageName());
        }

        public Builder setDataType(DataType dataType) {
            this.dataType = dataType;
            return this;
        }

        public Builder setName(String name) {
            return setStreamName(name);
        }

        public Builder setStreamName(String streamName) {
            return this;
        }

        public Builder setType(int type) {
            return this;
        }

        public DataSource build() {
            if (dataType == null) {
                throw new IllegalStateException("Must set data type");
            }
            return new DataSource(this);
        }
    }
}
