package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.talrabex.watcher.task.TaskManager;

public class StatController {
    public static String TAG = "StatController";

    private static StatController instance;

    private AppHost provider;

    private LifecycleCallback lifecycleCallback;

    private ObserverRegistry eventManager;

    private StatController() {
    }

    private void setup() {
        initProvider();
        TaskManager.getInstance(getContext());
        getProvider().getTracker();
        checkLifecycle();
    }

    private static StatController ensureInstance() {
        if (instance == null) {
            synchronized (StatController.class) {
                if (instance == null) {
                    instance = new StatController();
                }
            }
        }
        return instance;
    }

    private TrackedEvent attachStatEvent(TrackedEvent event) {
        if (provider != null) {
            getProvider().getStatChannel().record(event);
        }
        return event;
    }

    public static StatController getInstance() {
        return instance;
    }

    public static StatController init(Context context) {
        return initWithProvider(new AppConfig(context));
    }

    public static StatController initWithProvider(AppHost host) {
        StatController.ensureInstance();
        instance.provider = host;
        instance.setup();
        return instance;
    }

    private AnalyticsEvent buildEvent(int i, String s) {
        AnalyticsEvent ev = new AnalyticsEvent(i, s);
        attachStatEvent(ev);
        getEventManager().addListener(ev);
        return ev;
    }

    private TimedEvent createPageEvent(int i, String s) {
        TimedEvent ev = new TimedEvent(i, s);
        attachStatEvent(ev);
        getEventManager().addHandler(ev);
        return ev;
    }

    private boolean initProvider() {
        if (provider == null) {
            provider = new AppConfig(getContext());
        }

        return provider.checkInternetPermission();
    }

    private void registerLifecycle() {
        if (isApiSupported() && lifecycleCallback == null) {
            ((Application) getContext().getApplicationContext()).registerActivityLifecycleCallbacks(lifecycleCallback = new LifecycleCallback(this));
        }
    }

    private void checkLifecycle() {
        if (getProvider().getConfigSource().isEnabled()) {
            registerLifecycle();
        }
    }

    public TimedEvent createTimedEvent(int i, String s) {
        return createPageEvent(i, s);
    }

    public ObserverRegistry getEventManager() {
        if (eventManager == null) {
            eventManager = new ObserverRegistry();
        }
        return eventManager;
    }

    public AnalyticsEvent event216(String s) {
        return createEvent(216, s);
    }

    public AnalyticsEvent event512(String s) {
        return createEvent(512, s);
    }

    public AnalyticsEvent createEvent(int i, String s) {
        return buildEvent(i, s);
    }

    public AnalyticsEvent event112(String s) {
        return createEvent(112, s);
    }

    public void setCount(int i) {
        getProvider().getCounter().setCount(i);
    }

    public void removeTimedEvent(TimedEvent ev) {
        if (ev != null && eventManager != null) {
            eventManager.removeHandler(ev);
        }
    }

    public void removeEvent(AnalyticsEvent ev) {
        if (ev != null && eventManager != null) {
            eventManager.removeListener(ev);
        }
    }

    public void putParam(String s, String s2) {
        getProvider().getConfig().putParam(s, s2);
    }

    public void removeActivityCallback(ActivityDurationTracker callback) {
        if (callback != null && eventManager != null) {
            eventManager.removeActivityCallback(callback);
        }
    }

    public AnalyticsEvent event217(String s) {
        return createEvent(217, s);
    }

    public AppHost getProvider() {
        return provider;
    }

    public TimedEvent findTimedEvent(int i, String s) {
        TimedEvent ev = null;
        if (eventManager != null) {
            ev = eventManager.findHandler(i, s);
        }
        return ev;
    }

    /** An app event (AnalyticsEvents, push messages, ad reports). */
    public AnalyticsEvent newEvent(String s) {
        return event112(s);
    }

    public AnalyticsEvent newTrackedEvent(String s) {
        return event113(s);
    }

    public AnalyticsEvent ensureInstance(String s) {
        return event112(s);
    }

    /** Hands a sent event to the tracker that forwards it (Firebase). */
    public void track(TrackedEvent event) {
        Tracker tracker = getProvider().getTracker();
        if (tracker != null) {
            tracker.track(event);
        }
    }

    public AnalyticsEvent event113(String s) {
        return createEvent(113, s);
    }

    public Context getContext() {
        return getProvider().getContext();
    }

    public AnalyticsEvent event218(String s) {
        return createEvent(218, s);
    }

    public boolean isApiSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
    }
}
