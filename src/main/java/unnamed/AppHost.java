package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * What the stats SDK asks of the app (AppConfig): context, stored state, device parameters,
 * upload settings and the helpers that classify, filter and forward events.
 */
public interface AppHost {
    Context getContext();

    SharedPreferences getPreferences();

    ParamSource getConfig();

    ConfigSource getConfigSource();

    ChainedConfig getSubsConfig();

    String getUrl();

    Counter getCounter();

    DownloadStats getDownloadStats();

    Session getSession();

    StatChannel getStatChannel();

    boolean checkInternetPermission();

    Predicate getPredicate();

    Classifier getClassifier();

    Emergency getEmergencyRule();

    TimeSource getTimeSource();

    Tracker getTracker();

    EventQueue getEventQueue();

    AbTest getAbTest();

    Attribution getAttribution();
}
