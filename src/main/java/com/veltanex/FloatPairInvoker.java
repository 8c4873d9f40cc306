/*
 * Callback for the weight and heart-rate read: casts both untyped arguments to Float and reports
 * them to analytics; a null or non-Float argument throws.
 */
package com.veltanex;

import kotlin.Unit;

import unnamed.AnalyticsEvents;
import unnamed.TwoArgCallback;

final class FloatPairInvoker implements TwoArgCallback {
    @Override
    public Object invoke(Object o, Object o1) {
        return invokeTyped((Float) o, (Float) o1);
    }

    public Unit invokeTyped(Float invoke1, Float invoke2) {
        AnalyticsEvents.openFitHealth(invoke1.floatValue(), invoke2.floatValue());
        return null;
    }
}
