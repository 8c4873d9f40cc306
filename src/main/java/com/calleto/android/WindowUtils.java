/*
 * Each method sets system UI flags on a window's decor view. setImmersive, applyImmersive and
 * applyTransparentBars replace the whole flag set, while setLightStatusBar changes one bit and
 * keeps the others.
 */
package com.calleto.android;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * System bar modes of a window: immersive full screen, transparent bars, light status bar.
 */
public final class WindowUtils {

    /**
     * The LAYOUT flags lay the content out as if the bars were hidden, so it does not jump when
     * they appear; IMMERSIVE_STICKY lets a swipe show the bars briefly without leaving the hidden
     * state.
     */
    private static final int IMMERSIVE_FLAGS = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

    private WindowUtils() {
    }

    /** Hides the system bars while on; shows them again when off. */
    public static void setImmersive(Activity activity, boolean on) {
        View decor = activity.getWindow().getDecorView();
        // Turning it off leaves only LAYOUT_STABLE, which also clears a light status bar bit set
        // earlier, so setLightStatusBar has to be called after this.
        decor.setSystemUiVisibility(on ? IMMERSIVE_FLAGS : View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /** Dark status bar icons (for a light background) while on. */
    public static void setLightStatusBar(Activity activity, boolean on) {
        // The light status bar flag exists from API 23 (M); older versions keep the default icons.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        flags = on ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }

    public static void applyImmersive(Window window) {
        if (window != null) {
            window.getDecorView().setSystemUiVisibility(IMMERSIVE_FLAGS);
        }
    }

    public static void hideSystemUi(Window window) {
        applyImmersive(window);
    }

    /** Lays the content under transparent status and navigation bars. */
    public static void applyTransparentBars(Window window) {
        if (window == null) {
            return;
        }
        // The translucent flags would override the colours set below, so they are cleared, and
        // setStatusBarColor only takes effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }
}
