/*
 * Maps a permission-group name to the fixed list of dangerous permissions the code assigns to it,
 * so callers can expand a group before checking or requesting. Any other string passes through as
 * a one-element array, so the same call also accepts a single permission name.
 */
package com.calleto.android.permission;

import android.Manifest;

public class PermissionGroups {

    /**
     * Each array below is a shared static table, and getPermissionsForGroup returns the array
     * itself, so a caller that writes into the result changes it for every later caller.
     */
    private static final String[] calendarPermissions = {
        Manifest.permission.READ_CALENDAR,
        Manifest.permission.WRITE_CALENDAR
    };

    private static final String[] cameraPermissions = {
        Manifest.permission.CAMERA
    };

    private static final String[] contactsPermissions = {
        Manifest.permission.READ_CONTACTS,
        Manifest.permission.WRITE_CONTACTS,
        Manifest.permission.GET_ACCOUNTS
    };

    private static final String[] locationPermissions = {
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    };

    private static final String[] microphonePermissions = {
        Manifest.permission.RECORD_AUDIO
    };

    /**
     * Expanding the phone group, the largest here with nine entries, also brings in the call-log,
     * voicemail and SIP permissions.
     */
    private static final String[] phonePermissions = {
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.READ_PHONE_NUMBERS,
        Manifest.permission.CALL_PHONE,
        Manifest.permission.ANSWER_PHONE_CALLS,
        Manifest.permission.READ_CALL_LOG,
        Manifest.permission.WRITE_CALL_LOG,
        Manifest.permission.ADD_VOICEMAIL,
        Manifest.permission.USE_SIP,
        Manifest.permission.PROCESS_OUTGOING_CALLS
    };

    private static final String[] sensorsPermissions = {
        Manifest.permission.BODY_SENSORS
    };

    private static final String[] smsPermissions = {
        Manifest.permission.SEND_SMS,
        Manifest.permission.RECEIVE_SMS,
        Manifest.permission.READ_SMS,
        Manifest.permission.RECEIVE_WAP_PUSH,
        Manifest.permission.RECEIVE_MMS
    };

    private static final String[] storagePermissions = {
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    };


    /**
     * A null group throws NullPointerException, as any switch on a null String does. Example:
     * Manifest.permission_group.CAMERA yields {CAMERA}, while Manifest.permission.CAMERA falls to
     * the default and also yields {CAMERA}.
     */
    public static String[] getPermissionsForGroup(String group) {
        switch (group) {
            case Manifest.permission_group.CALENDAR:
                return calendarPermissions;
            case Manifest.permission_group.CAMERA:
                return cameraPermissions;
            case Manifest.permission_group.CONTACTS:
                return contactsPermissions;
            case Manifest.permission_group.LOCATION:
                return locationPermissions;
            case Manifest.permission_group.MICROPHONE:
                return microphonePermissions;
            case Manifest.permission_group.PHONE:
                return phonePermissions;
            case Manifest.permission_group.SENSORS:
                return sensorsPermissions;
            case Manifest.permission_group.SMS:
                return smsPermissions;
            case Manifest.permission_group.STORAGE:
                return storagePermissions;
            default:
                // wasn't a group, just return it
                return new String[]{group};
        }
    }
}
