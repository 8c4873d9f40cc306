/*
 * Callback for the steps and calories read: casts the arguments to Integer and Float and reports
 * them to analytics; a null or mistyped argument throws.
 */
package com.veltanex;

import kotlin.Unit;

import unnamed.AnalyticsEvents;
import unnamed.TwoArgCallback;

final class IntFloatInvoker implements TwoArgCallback {
    @Override
    public Object invoke(Object o, Object o1) {
        return invokeTyped((Integer) o, (Float) o1);
    }

    public Unit invokeTyped(Integer invoke1, Float invoke2) {
        AnalyticsEvents.openFitExercise(invoke1.intValue(), invoke2.floatValue());
        return null;
    }
}
