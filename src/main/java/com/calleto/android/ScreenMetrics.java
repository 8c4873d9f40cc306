/*
 * Computes screen sizes in pixels and inches and converts dp to px, using static fields that every
 * method shares. Getters call initMetrics on first use to fill density, sizes and system bar
 * heights from the system display metrics. loadRealSize refines these sizes once through the
 * default display, and the inch methods build on its cached result.
 */
package com.calleto.android;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.lang.reflect.Method;

/**
 * 屏幕尺寸信息类
 */

public class ScreenMetrics {

    /**
     * Set only at the end of initMetrics, so getters check it before reading the other fields.
     */
    private static boolean initialized = false;
    // 屏幕密度
    private static float density;
    // 屏幕密度DPI
    private static int densityDpi;
    // 缩放密度
    private static float scaledDensity;
    // 屏幕宽度（像素，不包含虚拟按键）
    private static int screenWidth = -1;
    // 屏幕高度（像素，不包含虚拟按键）
    private static int screenHeight = -1;
    // 屏幕宽度（像素，包含虚拟按键）
    private static int realWidth = -1;
    // 屏幕高度（像素，包含虚拟按键）
    private static int realHeight = -1;
    // 状态栏高度（像素）
    private static int statusBarHeight = -1;
    // 虚拟按键的高度（像素）
    private static int navigationBarHeight = -1;
    // 真实尺寸
    private static Point realSize;


    /**
     * 初始化数据
     */
    private static synchronized void initMetrics() {
        Resources resources = Resources.getSystem();
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        density = displayMetrics.density;
        scaledDensity = displayMetrics.scaledDensity;
        densityDpi = displayMetrics.densityDpi;
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        // Dimension resources are looked up by name; an id of 0 means not found, which leaves the
        // height at its -1 default.
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            navigationBarHeight = resources.getDimensionPixelSize(resourceId);
        }
        resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = resources.getDimensionPixelSize(resourceId);
        }
        // This first estimate of the real size adds the navigation bar to the height only;
        // loadRealSize may later replace it with the size the display reports.
        realWidth = screenWidth;
        realHeight = screenHeight + navigationBarHeight;
        initialized = true;
    }

    /**
     * DP转PX（四舍五入）
     *
     * @param dp dp值
     * @return px值
     */
    public static int dpToPx(float dp) {
        if (!initialized) {
            initMetrics();
        }
        // Adding 0.5 before the cast rounds non-negative values to the nearest pixel: 3dp at
        // density 2.5 gives 8 here, but 7 in dpToPxTruncated.
        return (int) (dp * density + 0.5f);
    }

    /**
     * DP转PX（取整）
     *
     * @param dp dp值
     * @return px值
     */
    public static int dpToPxTruncated(float dp) {
        if (!initialized) {
            initMetrics();
        }
        return (int) (dp * density);
    }

    /**
     * 获取屏幕宽度
     *
     * @return 屏幕宽度
     */
    public static int getScreenWidth() {
        if (!initialized) {
            initMetrics();
        }
        // The external flag is read on every call, so changing it switches the result without
        // reinitializing.
        return AnalyticsLogger.useRealSize ? realWidth : screenWidth;
    }

    /**
     * 获取屏幕高度
     *
     * @return 屏幕高度
     */
    public static int getScreenHeight() {
        if (!initialized) {
            initMetrics();
        }
        return AnalyticsLogger.useRealSize ? realHeight : screenHeight;
    }

    /**
     * 获取屏幕的真实尺寸。
     *
     * @param context 上下文
     * @return 屏幕的真实尺寸（实际的像素值）
     */
    public static Point loadRealSize(Context context) {
        Point point = new Point();
        // realSize is assigned before the lookup, so this block runs only once, and later calls
        // reuse whatever the block stored, including fallback values.
        if (realSize == null) {
            realSize = new Point();
            if (!initialized) {
                initMetrics();
            }
            WindowManager windowManager = (WindowManager)
                    context.getSystemService(Context.WINDOW_SERVICE);
            try {
                Display display = windowManager.getDefaultDisplay();
                // These calls also overwrite the plain sizes that initMetrics set.
                screenWidth = display.getWidth();
                screenHeight = display.getHeight();
                Method method = Class.forName("android.view.Display").getMethod("getRealSize", Point.class);
                method.invoke(display, realSize);
                realWidth = realSize.x;
                realHeight = realSize.y;
            } catch (Throwable e) {
                e.printStackTrace();
                realSize.x = realWidth;
                realSize.y = realHeight;
            }
        }
        // A fresh copy is returned, so callers cannot change the cached size.
        point.x = realSize.x;
        point.y = realSize.y;
        return point;
    }

    /**
     * 获取屏幕的宽度（英寸）
     *
     * @param context 上下文
     * @return 屏幕的宽度（英寸）
     */
    public static float getWidthInches(Context context) {
        // Inches are pixels divided by physical dots per inch: 1080 px at xdpi 420 is about 2.57
        // inches.
        return ScreenMetrics.loadRealSize(context).x / Resources.getSystem().getDisplayMetrics().xdpi;
    }

    /**
     * 获取屏幕的高度（英寸）
     *
     * @param context 上下文
     * @return 屏幕的高度（英寸）
     */
    public static float getHeightInches(Context context) {
        return ScreenMetrics.loadRealSize(context).y / Resources.getSystem().getDisplayMetrics().ydpi;
    }

    /**
     * 获取屏幕的尺寸（英寸）
     *
     * @param context 上下文
     * @return 屏幕的尺寸（英寸）
     */
    public static float getDiagonalInches(Context context) {
        // The result is truncated to one decimal place: a width of 2.5 and a height of 5.0 give
        // sqrt(31.25) ≈ 5.59, which becomes 55 after scaling and the cast, and 5.5 is returned.
        int value = (int) (10 * Math.sqrt(getWidthInches(context) * getWidthInches(context)
                + getHeightInches(context) * getHeightInches(context)));
        return (float) (value / 10.0);
    }

    /**
     * 获取屏幕密度DPI
     *
     * @return 屏幕密度DPI
     */
    public static int getDensityDpi() {
        if (!initialized) {
            initMetrics();
        }
        return densityDpi;
    }

}
