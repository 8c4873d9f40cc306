/*
 * Callback for the nutrition read: joins the string list and reports it, together with the float
 * value, to analytics.
 */
package com.veltanex;

import java.util.List;

import kotlin.Unit;

import unnamed.AnalyticsEvents;
import unnamed.TwoArgCallback;

final class StringListInvoker implements TwoArgCallback {
    @Override
    public Object invoke(Object o, Object o1) {
        return invokeTyped((List) o, (Float) o1);
    }

    public Unit invokeTyped(List<String> invoke1, Float invoke2) {
        StringBuilder stringBuilder = new StringBuilder();
        // Every entry is followed by a comma, so ["a", "b"] becomes "a,b,".
        for (String s : invoke1) {
            stringBuilder.append(s).append(",");
        }
        AnalyticsEvents.openFitDiet(stringBuilder.toString(), invoke2.floatValue());
        return null;
    }
}
