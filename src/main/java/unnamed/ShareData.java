/*
 * Holds one share target, built either from an installed package or from a resolved activity. Both
 * factories read the icon and label through the context's PackageManager, and the getters hand
 * back the four values fixed at construction.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

/**
 * One share target: its package, the activity to start (title; empty lets the package choose),
 * its icon and the name logged for it.
 */
public class ShareData {
    private final String packageName;
    private final String title;
    private final Drawable icon;
    private final String shareType;

    public ShareData(String packageName, String title, Drawable icon, String shareType) {
        this.packageName = packageName;
        this.title = title;
        this.icon = icon;
        this.shareType = shareType;
    }

    public static ShareData fromPackageInfo(Context context, PackageInfo info) {
        PackageManager pm = context.getPackageManager();
        // A package-level target keeps an empty title, so no activity class is named, and the
        // application label becomes the share type.
        return new ShareData(info.packageName, "", info.applicationInfo.loadIcon(pm),
                String.valueOf(info.applicationInfo.loadLabel(pm)));
    }

    public static ShareData fromResolveInfo(Context context, ResolveInfo info) {
        PackageManager pm = context.getPackageManager();
        // An activity-level target takes the activity's class name as its title and the activity's
        // own label as its share type.
        return new ShareData(info.activityInfo.packageName, info.activityInfo.name, info.loadIcon(pm),
                String.valueOf(info.loadLabel(pm)));
    }

    public String getPackageName() {
        return packageName;
    }

    public String getTitle() {
        return title;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getShareType() {
        return shareType;
    }

    /**
     * Returns the same label as getShareType.
     */
    public String getFinishType() {
        return shareType;
    }
}
