/*
 * Fades calendar pages as they scroll: alpha is the square root of one minus the page's distance
 * from centre, so position 0.5 gives about 0.71 and the centred page stays fully opaque.
 */
package com.galdedor.widget.calendarview;

import android.support.v4.view.ViewPager;
import android.view.View;

class FadePageTransformer implements ViewPager.PageTransformer {
    final MaterialCalendarView calendarView;

    FadePageTransformer(MaterialCalendarView calendarView) {
        this.calendarView = calendarView;
    }

    @Override
    public void transformPage(View page, float position) {
        float alpha = 1 - Math.abs(position);
        page.setAlpha((float) Math.sqrt(alpha));
    }
}
