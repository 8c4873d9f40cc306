package com.airbnb.lottie;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's system-event hub of the scene triggers (it only sits in Lottie's package): one receiver
 * for battery, connectivity, screen and power broadcasts, handed on to the registered listeners.
 */
public final class o {
    private static final o instance = new o();

    /** Battery level changes. */
    public interface X$m$ {
        void onReceive(Intent intent);
    }

    /** Connectivity changes. */
    public interface _1J {
        void onReceive(Intent intent);
    }

    /** The screen went off. */
    public interface _51I4 {
        void $b$_s3();
    }

    /** The user unlocked the device. */
    public interface Bm3l {
        void m$51I4();
    }

    /** The screen came on. */
    public interface rl4bbm {
        void n_m$1J();
    }

    /** The charger was plugged in. */
    public interface _s3 {
        void onUpdate();
    }

    /** The screen came on (true) or went off (false). */
    public interface W747 {
        void X$m$(boolean visible);
    }

    private final List<Object> listeners = new CopyOnWriteArrayList<>();
    private boolean registered;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            for (Object listener : listeners) {
                if (Intent.ACTION_BATTERY_CHANGED.equals(action) && listener instanceof X$m$) {
                    ((X$m$) listener).onReceive(intent);
                } else if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action) && listener instanceof _1J) {
                    ((_1J) listener).onReceive(intent);
                } else if (Intent.ACTION_POWER_CONNECTED.equals(action) && listener instanceof _s3) {
                    ((_s3) listener).onUpdate();
                } else if (Intent.ACTION_USER_PRESENT.equals(action) && listener instanceof Bm3l) {
                    ((Bm3l) listener).m$51I4();
                }
                boolean on = Intent.ACTION_SCREEN_ON.equals(action);
                if ((on || Intent.ACTION_SCREEN_OFF.equals(action)) && listener instanceof W747) {
                    ((W747) listener).X$m$(on);
                }
                if (on && listener instanceof rl4bbm) {
                    ((rl4bbm) listener).n_m$1J();
                } else if (Intent.ACTION_SCREEN_OFF.equals(action) && listener instanceof _51I4) {
                    ((_51I4) listener).$b$_s3();
                }
            }
        }
    };

    private o() {
    }

    public static o X$m$() {
        return instance;
    }

    /** Registers the receiver on the application context, once. */
    public void X$m$(Context context) {
        if (registered) {
            return;
        }
        registered = true;
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        filter.addAction(Intent.ACTION_POWER_CONNECTED);
        context.getApplicationContext().registerReceiver(receiver, filter);
    }

    public void X$m$(X$m$ listener) {
        add(listener);
    }

    public void X$m$(_1J listener) {
        add(listener);
    }

    public void X$m$(_51I4 listener) {
        add(listener);
    }

    public void X$m$(Bm3l listener) {
        add(listener);
    }

    public void X$m$(rl4bbm listener) {
        add(listener);
    }

    public void X$m$(_s3 listener) {
        add(listener);
    }

    public void X$m$(W747 listener) {
        add(listener);
    }

    /** Removes the listener from every event. */
    public void n_m$1J(Object listener) {
        listeners.remove(listener);
    }

    private void add(Object listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
}
