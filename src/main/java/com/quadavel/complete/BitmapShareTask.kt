package com.quadavel.complete

import android.net.Uri
import kotlin.jvm.internal.Ref
import com.galdedor.utils.ViewSnapshotUtils
import unnamed.ShareData

/**
 * Renders the share view to an image, then continues on the UI thread with [ShareResultRunnable].
 */
internal class BitmapShareTask(
        val activity: CompleteActivity1,
        val shareData: ShareData?
) : Runnable {

    override fun run() {
        val bitmap = ViewSnapshotUtils.createViewBitmap(
                CompleteActivity1.getContentViewForShare(activity)
        )
        // The Ref carries the image URI built here to the runnable on the UI thread.
        val uriRef: Ref.ObjectRef<Uri?> = Ref.ObjectRef()
        uriRef.element = CompleteActivity1.buildShareImage(activity, bitmap)
        // The result dialog and the share run on the UI thread.
        activity.runOnUiThread(ShareResultRunnable(this, uriRef))
    }
}
