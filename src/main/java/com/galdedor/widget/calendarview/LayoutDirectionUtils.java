/*
 * Reports whether the default locale writes right to left, using the support library's
 * locale-based direction lookup rather than any view's own layout direction.
 */
package com.galdedor.widget.calendarview;

import android.support.v4.text.TextUtilsCompat;
import android.support.v4.view.ViewCompat;

import java.util.Locale;

class LayoutDirectionUtils {
    static boolean isRtl() {
        final int directionality
                = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault());
        return directionality == ViewCompat.LAYOUT_DIRECTION_RTL;
    }
}
