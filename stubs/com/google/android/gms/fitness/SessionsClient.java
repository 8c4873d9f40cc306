// Stand-in for Google Fit's SessionsClient: a session's data sets go to FitStore.
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.request.SessionInsertRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SessionsClient {

    SessionsClient() {
    }

    public Task<Void> insertSession(SessionInsertRequest request) {
        for (DataSet dataSet : request.getDataSets()) {
            FitStore.insert(dataSet);
        }
        return Tasks.forResult(null);
    }
}
