package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class AppConfig implements AppHost {
    SharedPreferences preferences;
    Context context;
    ChainedConfig chainedConfig;
    DeviceInfo deviceInfo;
    Session session;
    Counter counter;
    EventQueue eventQueue;
    DownloadStats downloadStats;
    StatChannel statChannel;
    Predicate predicate;
    SystemTimeSource timeSource;
    Tracker tracker;
    Classifier classifier;
    Emergency emergency;
    AbTest abTest;
    Attribution attribution;

    public AppConfig(Context context) {
        this.context = context.getApplicationContext();
        preferences = this.context.getSharedPreferences("analy_sdk", 0);
    }

    @Override
    public ParamSource getConfig() {
        return getDeviceInfo();
    }

    @Override
    public Counter getCounter() {
        if (counter == null) {
            counter = new CounterImpl(this);
        }
        return counter;
    }

    @Override
    public DownloadStats getDownloadStats() {
        if (downloadStats == null) {
            downloadStats = new UploadConfig(this);
        }
        return downloadStats;
    }

    @Override
    public SharedPreferences getPreferences() {
        return preferences;
    }

    @Override
    public Context getContext() {
        return context;
    }

    public ChainedConfig getChainedConfig() {
        if (chainedConfig == null) {
            chainedConfig = new ChainedConfig(this);
        }
        return chainedConfig;
    }

    public DeviceInfo getDeviceInfo() {
        if (deviceInfo == null) {
            deviceInfo = new DeviceInfo(this);
        }
        return deviceInfo;
    }

    @Override
    public ConfigSource getConfigSource() {
        return getChainedConfig();
    }

    @Override
    public Session getSession() {
        if (session == null) {
            session = new SessionImpl(this);
        }
        return session;
    }

    @Override
    public StatChannel getStatChannel() {
        if (statChannel == null) {
            statChannel = new StatChannel(this);
        }
        return statChannel;
    }

    @Override
    public boolean checkInternetPermission() {
        if (!AndroidUtils.hasPermission(context, "android.permission.INTERNET")) {
            throw new RuntimeException("\u6ca1\u6709android.permission.INTERNET\u6743\u9650");
        }
        return true;
    }

    @Override
    public Predicate getPredicate() {
        if (predicate == null) {
            predicate = new ActiveBuyAttribution(this);
        }
        return predicate;
    }

    @Override
    public TimeSource getTimeSource() {
        if (timeSource == null) {
            timeSource = new SystemTimeSource();
        }
        return timeSource;
    }

    @Override
    public Tracker getTracker() {
        if (tracker != null) {
            return tracker;
        }

        if (Tracker.isSupported(getContext())) {
            return tracker = new Tracker(this);
        }

        return null;
    }

    @Override
    public ChainedConfig getSubsConfig() {
        return getChainedConfig();
    }

    /** The stats address of the bundled default config. */
    @Override
    public String getUrl() {
        return com.calleto.android.RawJsonConfig.loadDefaultConfig(context).optString("stat_url", "");
    }

    @Override
    public Classifier getClassifier() {
        if (classifier == null) {
            classifier = new DefaultClassifier();
        }
        return classifier;
    }

    @Override
    public Emergency getEmergencyRule() {
        if (emergency == null) {
            emergency = new Emergency();
        }
        return emergency;
    }

    @Override
    public AbTest getAbTest() {
        if (abTest == null) {
            abTest = new AbTest(this);
        }
        return abTest;
    }

    @Override
    public Attribution getAttribution() {
        if (attribution == null) {
            attribution = new Attribution(this);
        }
        return attribution;
    }

    @Override
    public EventQueue getEventQueue() {
        if (eventQueue == null) {
            eventQueue = new EventQueueImpl(context);
        }
        return eventQueue;
    }
}
