package unnamed;

import com.google.android.gms.common.annotation.KeepForSdk;

/**
 * Receives the Task2 once it is done. KeepForSdk marks the type for SDK use.
 */
@KeepForSdk
public interface ResultCallback<T> {
    @KeepForSdk
    void onResult(Task2<T> task);
}
