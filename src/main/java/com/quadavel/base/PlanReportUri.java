/*
 * Singleton holding one relative Uri, parsed once from the path /plan/report and shared through
 * INSTANCE.
 */
package com.quadavel.base;

import android.net.Uri;

public final class PlanReportUri {
    public static  final  PlanReportUri  INSTANCE=new PlanReportUri();

    private final static Uri reportUri= Uri.parse("/plan/report");

    private PlanReportUri() {
    }

    public final Uri getReportUri() {
        return reportUri;
    }
}
