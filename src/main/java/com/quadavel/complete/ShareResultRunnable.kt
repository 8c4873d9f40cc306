/*
 * Runs on the UI thread once BitmapShareTask has rendered the image. It closes the loading dialog,
 * logs the finish type, and then shares the URI to the chosen package, or through the general
 * image share when the package is "more".
 */
package com.quadavel.complete

import android.net.Uri
import kotlin.jvm.internal.Ref
import unnamed.AnalyticsEvents
import unnamed.ShareHelper

/**
 * Hands the rendered image to the chosen target; "more" uses the general image share.
 */
internal class ShareResultRunnable(
        private val task: BitmapShareTask,
        private val uriRef: Ref.ObjectRef<Uri?>
) : Runnable {

    override fun run() {
        val target = task.shareData
        CompleteActivity1.getLoadingDialog(task.activity).dismiss()

        // A null shareData or a null image URI throws here, after the loading dialog has already
        // been dismissed.
        AnalyticsEvents.openPopupFinishFragment(target!!.finishType)
        val packageName = target.packageName
        val context = task.activity
        val uri = uriRef.element!!
        if (!"more".equals(packageName)) {
            ShareHelper.shareImageToApp(context, packageName, target.title, uri)
        } else {
            ShareHelper.shareImage(context, uri)
        }
    }
}
