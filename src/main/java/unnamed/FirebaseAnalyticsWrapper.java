/*
 * Hands out one shared AnalyticsSink per process. It is built lazily around the AppMeasurement
 * instance for the first context passed in, and later calls return that same sink and ignore their
 * own context.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.measurement.AppMeasurement;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseAnalyticsWrapper implements AnalyticsSink {

    @VisibleForTesting
    final Map<String, Object> cache;

    private final AppMeasurement appMeasurement;

    /**
     * Declared volatile so that a thread reading it outside the lock sees a fully constructed
     * wrapper.
     */
    private static volatile AnalyticsSink instance;

    private FirebaseAnalyticsWrapper(AppMeasurement appMeasurement) {

        Preconditions.checkNotNull(appMeasurement);

        this.appMeasurement = appMeasurement;

        this.cache = new ConcurrentHashMap<String, Object>();

    }

    @KeepForSdk
    public static AnalyticsSink getInstance(Context context) {

        Preconditions.checkNotNull(context);

        Preconditions.checkNotNull(context.getApplicationContext());

        // Double-checked locking: the unlocked test skips synchronization once the sink exists,
        // and the locked re-test stops two racing threads from each building one.
        if (instance == null) {

            synchronized (AnalyticsSink.class) {

                if (instance == null) {

                    instance = new FirebaseAnalyticsWrapper(AppMeasurement.getInstance(context));
                }

            }

        }

        return instance;


    }

}
