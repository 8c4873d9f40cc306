/*
 * Runs Android runtime permission requests. init stores the application context and the manifest's
 * declared permissions, addPermissions picks the names to ask for, and startRequest splits them
 * into granted and missing, so calls must come in that order. Missing ones go to a transparent
 * PermissionActivity, which reaches the utility through the static instance and so serves the most
 * recently constructed one. The activity either hands off to a rationale handler or asks the
 * system, then each missing permission is classed as granted, denied or permanently denied.
 * finishRequest reports the outcome to each callback at most once.
 */
package com.calleto.android.permission;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.view.MotionEvent;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class RunTimePermissionUtils {
    private static Context appContext;
    private static RunTimePermissionUtils instance;
    private Set<String> requestedPermissions;
    private PermissionListener permissionListener;
    private PermissionResultCallback resultCallback;
    private RationaleHandler rationaleHandler;
    /**
     * Despite its name this holds every permission the manifest declares; it is loaded by the
     * first init call and used by addPermissions as a filter.
     */
    private static List<String> getMissingPermissions;
    private List<String> deniedPermissions;
    private List<String> permanentlyDeniedPermissions;
    private List<String> grantedPermissions;
    private List<String> missingPermissions;

    /**
     * Each call returns a fresh utility, and its constructor makes it the static instance,
     * replacing any earlier one PermissionActivity would use.
     */
    public static RunTimePermissionUtils init(Context context){
        appContext = context.getApplicationContext();
        if(getMissingPermissions==null){
            getMissingPermissions = getManifestPermissions(context.getApplicationContext());
        }
        return  new RunTimePermissionUtils();
    }
    
    
    private RunTimePermissionUtils() {
        instance = this;
    }

    /**
     * Replaces any earlier selection. Each name is expanded through PermissionGroups and kept only
     * if the manifest declares it; the LinkedHashSet drops duplicates and keeps order. For
     * example, the location group with only ACCESS_FINE_LOCATION declared yields just that one.
     * Undeclared names are dropped silently.
     */
    public RunTimePermissionUtils addPermissions(String... permissions) {
        requestedPermissions = new LinkedHashSet<>();
        if (permissions.length > 0) {
            for (String permission : permissions) {
                String[] groupPermissions = PermissionGroups
                    .getPermissionsForGroup(permission);
                //仅保留清单中声明的权限
                for (String groupPermission : groupPermissions) {
                    if (getMissingPermissions.contains(groupPermission)) {
                        requestedPermissions.add(groupPermission);
                    }
                }
            }
        }
        return this;
    }


    public RunTimePermissionUtils setPermissionListener(PermissionListener listener) {
        permissionListener = listener;
        return this;
    }

    public void startRequest() {
        grantedPermissions = new ArrayList<>();
        missingPermissions = new ArrayList<>();

        // Before API 23 permissions are granted at install time, so everything requested counts as
        // granted and no activity is shown.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            grantedPermissions.addAll(requestedPermissions);
            finishRequest();
            return;
        }

        for(String permission : requestedPermissions) {
            if (isPermissionGranted(appContext, permission)) {
                grantedPermissions.add(permission);
            } else {
                missingPermissions.add(permission);
            }
        }
        // With nothing missing the result is reported at once; otherwise it arrives later through
        // PermissionActivity.
        if(missingPermissions.isEmpty()) {
            finishRequest();
        } else {
            launchPermissionActivity(appContext);
        }
    }


    /**
     * Runs after the system dialog returns: it re-checks every missing permission and then
     * reports, which is how the final result is produced.
     */
    private void onRationaleDismissed(Activity activity) {
        classifyPermissions(activity);
        finishRequest();
    }

    /**
     * Despite its name it reports onRequestDone, and PermissionActivity calls it right after
     * issuing the system request, before the user answers.
     */
    private void notifyGranted() {
        if(permissionListener != null) {
            permissionListener.onRequestDone();
        }
    }

    @TargetApi(23)
    private void launchPermissionActivity(Context context) {
        // The denied lists are created only here, so they exist only for requests that reach the
        // activity.
        deniedPermissions = new ArrayList<>();
        permanentlyDeniedPermissions = new ArrayList<>();

        PermissionActivity.start(context);
    }

    @TargetApi(23)
    private boolean showRationaleIfNeeded(Activity activity) {
        // Returns true when the rationale path took over, which tells the activity to close
        // without asking the system. The handler is cleared afterwards, so a rationale is offered
        // at most once.
        if (rationaleHandler == null) return false;

        boolean deniedOnce = false;
        for (String permission : missingPermissions) {
            if (activity.shouldShowRequestPermissionRationale(permission)) {
                deniedOnce = true;
                break;
            }
        }
        if (deniedOnce) {
            classifyPermissions(activity);
            rationaleHandler.onRationaleNeeded(new RationaleCallbackImpl(this, activity));
        }

        rationaleHandler = null;
        return deniedOnce;
    }

    /**
     * Appends to the lists rather than resetting them. A permission that is still refused, and for
     * which the system no longer suggests a rationale, counts as both denied and permanently
     * denied.
     */
    @TargetApi(23)
    private void classifyPermissions(Activity activity) {
        for(String permission : missingPermissions) {
            if (isPermissionGranted(activity, permission)) {
                grantedPermissions.add(permission);
            } else {
                deniedPermissions.add(permission);
                if (!activity.shouldShowRequestPermissionRationale(permission)) {
                    permanentlyDeniedPermissions.add(permission);
                }
            }
        }
    }

    /**
     * The granted branch fires when nothing was missing or every requested permission ended up
     * granted. Example: two requested, one granted at start and the other granted in the dialog
     * gives 2 == 2. Otherwise the denied branch fires only if something was denied, and else
     * neither fires. Each callback is cleared afterwards, so it fires at most once.
     */
    private void finishRequest() {
        if (resultCallback != null) {
            if((missingPermissions.size()==0||requestedPermissions.size() == grantedPermissions
                .size()) ) {
                resultCallback.onGranted();
            } else if (!deniedPermissions.isEmpty()) {
                resultCallback.onDenied();
            }
            resultCallback = null;
        }

        if (permissionListener != null) {
            if((missingPermissions.size()==0||requestedPermissions.size() == grantedPermissions
                .size()) ) {
                permissionListener.onRequestPending(grantedPermissions);
            } else if (!deniedPermissions.isEmpty()) {
                permissionListener.onDenied(permanentlyDeniedPermissions, deniedPermissions);
            }
            permissionListener = null;
        }

        rationaleHandler = null;
    }


    /**
     * 获取app 使用的permission
     *
     * @param context 上下文
     * @return permission list
     */
    public static List<String> getManifestPermissions(Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(),
                PackageManager.GET_PERMISSIONS);
            String[] permissionStrings = packageInfo.requestedPermissions;
            // The list is backed by the array from PackageInfo and has a fixed size.
            return Arrays.asList(permissionStrings);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // A failed lookup leaves an empty list, so addPermissions would then keep nothing.
            return Collections.emptyList();
        }
    }

    /**
     * True only if every permission of the group is granted. A plain permission name is checked on
     * its own, and below API 23 the result is always true.
     */
    public static boolean isGroupGranted(Context context, String group) {
        String[] groupPermissions = PermissionGroups.getPermissionsForGroup(group);
        for (String permission : groupPermissions) {
            if (!isPermissionGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    private static boolean isPermissionGranted(Context context, String permission) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat
            .checkSelfPermission(context, permission)
            == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * Sets no content view; it exists to host the system permission request and receive its
     * result.
     */
    @TargetApi(23)
    public static class PermissionActivity extends Activity {

        public static void start(Context context) {
            Intent intent = new Intent(context, PermissionActivity.class);
            // Needed because start is given the application context, which has no activity task to
            // join.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }


        @Override
        protected void onCreate(Bundle savedInstanceState) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
            // Without a utility instance there is nothing to request, so the activity closes at
            // once.
            if (instance == null) {
                super.onCreate(savedInstanceState);
                finish();
                return;
            }

            super.onCreate(savedInstanceState);

            if (instance.showRationaleIfNeeded(this)) {
                finish();
            } else {
                if (instance.missingPermissions!=null){
                    int missingPermissionCount = instance.missingPermissions.size();
                    if (missingPermissionCount <= 0) {
                        finish();
                        return;
                    }
                    String[] permissions = instance.missingPermissions
                        .toArray(new String[missingPermissionCount]);
                    requestPermissions(permissions, 1);
                    instance.notifyGranted();
                }
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions,
            int[] grantResults) {
            // Any result, whatever its code or answers, leads to a fresh check of each missing
            // permission and to the final report.
            instance.onRationaleDismissed(this);
            finish();
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            // Any touch closes the activity, and the event is consumed without being passed to
            // super.
            finish();
            return true;
        }
    } //end permission activity


    /**
     * Open the app specific settings page, to manually change permissions.
     */
    public static void openAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Request listener: onRequestDone once the system dialog is up, onRequestPending with the
     * granted permissions when all are granted, onDenied otherwise.
     */
    public interface PermissionListener {
        void onRequestDone();
        void onRequestPending(List<String> permissions);
        void onDenied(List<String> permanentlyDenied, List<String> denied);
    }

    /**
     * Handler Rationale.
     */
    public interface RationaleHandler {
        /**
         * Receives a callback holding the utility and the activity; the activity finishes as soon
         * as this call returns.
         */
        void onRationaleNeeded(RationaleCallback callback);
    }


    /**
     * Permission result callback.
     */
    public interface PermissionResultCallback {
        /**
         * Fires under the same condition as onRequestPending, and onDenied fires under the same
         * condition as the listener's onDenied.
         */
        void onGranted();
        void onDenied();
    }
}
