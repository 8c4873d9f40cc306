package unnamed;

import com.google.android.gms.tasks.Task;

import com.google.android.gms.common.annotation.KeepForSdk;

/**
 * Receives the Task once it is done. KeepForSdk marks the type for SDK use.
 */
@KeepForSdk
public interface ResultCallback<T> {
    @KeepForSdk
    void onResult(Task<T> task);
}
