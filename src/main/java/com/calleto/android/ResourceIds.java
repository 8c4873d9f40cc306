package com.calleto.android;

import android.content.Context;
import android.content.pm.PackageManager;

public final class ResourceIds {

    private ResourceIds() {
    }

    /** The installed version code of the package; 0 if it is not installed. */
    public static int getVersionCode(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
