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
public final class SystemEventHub {
    private static final SystemEventHub instance = new SystemEventHub();

    /** Battery level changes. */
    public interface BatteryListener {
        void onReceive(Intent intent);
    }

    /** Connectivity changes. */
    public interface ConnectivityListener {
        void onReceive(Intent intent);
    }

    /** The screen went off. */
    public interface ScreenOffListener {
        void onScreenOff();
    }

    /** The user unlocked the device. */
    public interface UserPresentListener {
        void onUserPresent();
    }

    /** The screen came on. */
    public interface ScreenOnListener {
        void onScreenOn();
    }

    /** The charger was plugged in. */
    public interface PowerConnectedListener {
        void onUpdate();
    }

    /** The screen came on (true) or went off (false). */
    public interface ScreenStateListener {
        void onScreenStateChanged(boolean visible);
    }

    private final List<Object> listeners = new CopyOnWriteArrayList<>();
    private boolean registered;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            for (Object listener : listeners) {
                if (Intent.ACTION_BATTERY_CHANGED.equals(action) && listener instanceof BatteryListener) {
                    ((BatteryListener) listener).onReceive(intent);
                } else if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action) && listener instanceof ConnectivityListener) {
                    ((ConnectivityListener) listener).onReceive(intent);
                } else if (Intent.ACTION_POWER_CONNECTED.equals(action) && listener instanceof PowerConnectedListener) {
                    ((PowerConnectedListener) listener).onUpdate();
                } else if (Intent.ACTION_USER_PRESENT.equals(action) && listener instanceof UserPresentListener) {
                    ((UserPresentListener) listener).onUserPresent();
                }
                boolean on = Intent.ACTION_SCREEN_ON.equals(action);
                if ((on || Intent.ACTION_SCREEN_OFF.equals(action)) && listener instanceof ScreenStateListener) {
                    ((ScreenStateListener) listener).onScreenStateChanged(on);
                }
                if (on && listener instanceof ScreenOnListener) {
                    ((ScreenOnListener) listener).onScreenOn();
                } else if (Intent.ACTION_SCREEN_OFF.equals(action) && listener instanceof ScreenOffListener) {
                    ((ScreenOffListener) listener).onScreenOff();
                }
            }
        }
    };

    private SystemEventHub() {
    }

    public static SystemEventHub getInstance() {
        return instance;
    }

    /** Registers the receiver on the application context, once. */
    public void register(Context context) {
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

    public void addListener(BatteryListener listener) {
        add(listener);
    }

    public void addListener(ConnectivityListener listener) {
        add(listener);
    }

    public void addListener(ScreenOffListener listener) {
        add(listener);
    }

    public void addListener(UserPresentListener listener) {
        add(listener);
    }

    public void addListener(ScreenOnListener listener) {
        add(listener);
    }

    public void addListener(PowerConnectedListener listener) {
        add(listener);
    }

    public void addListener(ScreenStateListener listener) {
        add(listener);
    }

    /** Removes the listener from every event. */
    public void removeListener(Object listener) {
        listeners.remove(listener);
    }

    private void add(Object listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
}
