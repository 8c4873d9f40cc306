// Stand-in for Google Fit's ConfigClient: disabling Fit takes back the app's granted Fit access.
package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigClient {

    private final Context context;

    ConfigClient(Context context) {
        this.context = context;
    }

    public Task<Void> disableFit() {
        GoogleSignIn.revokeAll(context);
        return Tasks.forResult(null);
    }
}
