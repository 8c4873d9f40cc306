// Stand-in for Google Fit's HistoryClient: inserts go to FitStore, reads answer from it.
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Both tasks finish at once against FitStore, not a Fit service.
 */
public class HistoryClient {

    HistoryClient() {
    }

    public Task<Void> insertData(DataSet dataSet) {
        FitStore.insert(dataSet);
        return Tasks.forResult(null);
    }

    public Task<DataReadResponse> readData(DataReadRequest request) {
        return Tasks.forResult(new DataReadResponse(request));
    }
}
