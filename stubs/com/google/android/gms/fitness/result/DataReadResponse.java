// Stand-in for Google Fit's DataReadResponse: the stored points of each requested type in the
// request's time range.
package com.google.android.gms.fitness.result;

import com.google.android.gms.fitness.FitStore;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.DataReadRequest;

import java.util.concurrent.TimeUnit;

public final class DataReadResponse {

    private final DataReadRequest request;

    public DataReadResponse(DataReadRequest request) {
        this.request = request;
    }

    public DataSet getDataSet(DataType type) {
        return DataSet.of(type, FitStore.read(type,
                request.getStartTime(TimeUnit.MILLISECONDS), request.getEndTime(TimeUnit.MILLISECONDS)));
    }
}
