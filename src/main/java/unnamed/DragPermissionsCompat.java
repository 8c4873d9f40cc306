package unnamed;

import android.app.Activity;
import android.os.Build;
import android.support.annotation.RestrictTo;
import android.view.DragAndDropPermissions;
import android.view.DragEvent;

/**
 * Compatibility wrapper for accessing the {@link android.view.DragAndDropPermissions} API.
 */
public final class DragPermissionsCompat {
    private Object permissions;

    private DragPermissionsCompat(Object permissions) {
        this.permissions = permissions;
    }

    /**
     * Obtain permissions for the drop operation associated with the target.
     *
     * @param activity The activity that encloses the target view.
     * @param dragEvent The drag event that was delivered to the target.
     * @return The permissions, if there are any associated with this operation. Otherwise null
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static DragPermissionsCompat requestPermissions(Activity activity, DragEvent dragEvent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            DragAndDropPermissions permissions = activity.requestDragAndDropPermissions(dragEvent);
            if (permissions != null) {
                return new DragPermissionsCompat(permissions);
            }
        }

        return null;
    }
}
