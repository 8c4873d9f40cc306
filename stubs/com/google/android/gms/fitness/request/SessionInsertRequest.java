// Stand-in for Google Fit's SessionInsertRequest: the data sets of a session.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.Session;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SessionInsertRequest {

    private final List<DataSet> dataSets;

    private SessionInsertRequest(Builder b) {
        dataSets = Collections.unmodifiableList(new ArrayList<>(b.dataSets));
    }

    public List<DataSet> getDataSets() {
        return dataSets;
    }

    public static final class Builder {
        private final List<DataSet> dataSets = new ArrayList<>();

        public Builder setSession(Session session) {
            return this;
        }

        public Builder addDataSet(DataSet dataSet) {
            dataSets.add(dataSet);
            return this;
        }

        public SessionInsertRequest build() {
            return new SessionInsertRequest(this);
        }
    }
}
