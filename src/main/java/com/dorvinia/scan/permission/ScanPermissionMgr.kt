/*
 * Checks and requests the camera and storage permission groups for scanning, and reports each
 * outcome to the caller as an integer code. The request runs through RunTimePermissionUtils, and
 * PermissionRequestCallback turns its events into codes. A pending request gives 0. A denial with
 * an empty denied list gives 1. A non-empty denied list gives 2 and shows a dialog, whose cancel
 * and yes buttons later send 3 and 4. The caller can therefore receive 2 first and then a second
 * code once the user taps a button.
 */
package com.dorvinia.scan.permission

import android.Manifest
import android.app.Activity
import android.content.Context
import com.quadavel.base.MainApp
import com.calleto.android.permission.RunTimePermissionUtils
import health.male.female.care.fitness.R
import unnamed.ConfirmDialog

object ScanPermissionMgr {

    private fun showAppDialog(context: Context, callback: (type: Int) -> Unit) {
        // The context must be an Activity, or the cast throws ClassCastException; no dialog is
        // built for an activity that is already finishing.
        if ((context as Activity).isFinishing) {
            return
        }
        val dialog = ConfirmDialog(context)
        dialog.setCancelButton(R.string.cp) {
            callback.invoke(3)
        }
        dialog.setYesButton(R.string.co) {
            callback.invoke(4)
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Returns true only when both groups are granted. It reads through the application instance,
     * so it needs no Activity.
     */
    fun hasPermissions(): Boolean {
        return RunTimePermissionUtils.isGroupGranted(MainApp.getInstance(), Manifest.permission_group.CAMERA) &&
                RunTimePermissionUtils.isGroupGranted(MainApp.getInstance(), Manifest.permission_group.STORAGE)
    }

    fun request(context: Context, callback: (type: Int) -> Unit) {
        RunTimePermissionUtils.init(context)
                .addPermissions(
                        Manifest.permission_group.CAMERA,
                        Manifest.permission_group.STORAGE
                )
                .setPermissionListener(PermissionRequestCallback(callback, context))
                .startRequest()
    }
    internal class PermissionRequestCallback(private val callback: (type: Int) -> Unit, private val context: Context) : RunTimePermissionUtils.PermissionListener {
        override fun onRequestDone() {

        }

        override fun onRequestPending(permissions: MutableList<String>?) {
            callback.invoke(0)
        }

        /**
         * allDeniedPermissions must be non-null, or the !! throws.
         */
        override fun onDenied(allDeniedPermissions: MutableList<String>?, allNotSelectPermissions: MutableList<String>?) {
            if (allDeniedPermissions!!.isNotEmpty()) {
                showAppDialog(context) {
                    RunTimePermissionUtils.openAppSettings(context)
                    callback.invoke(it)
                }
                // Sent at once, before the user taps a dialog button, so the caller sees 2
                // followed later by 3 or 4.
                callback.invoke(2)
                return
            }
            callback.invoke(1)
        }

    }
}
