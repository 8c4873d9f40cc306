/*
 * Builds and saves a share image off the UI thread. Then, on the UI thread, it dismisses the
 * progress dialog, logs analytics and launches sharing. The target package chooses between
 * app-specific and generic sharing, and the share action chooses between the image and store-link
 * text.
 */
package com.dorvinia.share

import android.view.View
import health.male.female.care.fitness.R
import unnamed.AnalyticsEvents
import unnamed.ShareData
import unnamed.ShareHelper

internal class ShareBitmapTask(private val activity: ShareActivity1, private val shareItem: ShareData?) : Runnable {

    override fun run() {
        // Bitmap loading and file saving happen on whatever thread runs this task, before any UI
        // work.
        val shareBitmap = activity.loadBitmap(activity.getShareSource())
        val fileUri = activity.saveBitmap(shareBitmap)
        activity.runOnUiThread {
            // Does nothing further once the activity is finishing.
            if (activity.isFinishing) return@runOnUiThread
            activity.getProgressDialog().dismiss()
            // Only the three known action strings log an event; any other action logs nothing and
            // later launches no share either.
            when (activity.getShareAction()) {
                "report_share_c" -> AnalyticsEvents.openReportShareCard(shareItem!!.getShareType())
                "finish_share_c" -> AnalyticsEvents.openFinishShareCard(shareItem!!.getShareType())
                "set_share_c" -> AnalyticsEvents.openSetShareCard(shareItem!!.getShareType())
            }
            // The "more" target means no specific app, so sharing falls back to the helpers that
            // take no package name.
            if (shareItem!!.getPackageName() != "more") {
                when (activity.getShareAction()) {
                    "finish_share_c",
                    "report_share_c" -> {
                        ShareHelper.shareImageToApp(activity, shareItem.getPackageName(), shareItem.getTitle(),
                                fileUri!!)
                    }
                    "set_share_c" -> {
                        val packageName = shareItem.getPackageName()
                        // Facebook and Instagram get the image; other apps get a text with the store link
                        if (packageName == "com.facebook.katana" || packageName == "com.instagram.android") {
                            ShareHelper.shareImageToApp(activity, shareItem.getPackageName(), shareItem.getTitle(),
                                    fileUri!!)
                        } else {
                            // Builds the store URL from this app's own package name and inserts it
                            // into the kf string template.
                            val appUrl = "https://play.google.com/store/apps/details?id=${activity.application.packageName}"
                            val shareAppContext = String.format(activity.resources.getString(R.string.kf), appUrl)
                            ShareHelper.shareTextToApp(activity, shareItem.getPackageName(), shareItem.getTitle(),
                                    shareAppContext)
                        }
                    }
                }
            } else {
                when (activity.getShareAction()) {
                    "finish_share_c",
                    "report_share_c" -> {
                        ShareHelper.shareImage(activity, fileUri!!)
                    }
                    "set_share_c" -> {
                        val appUrl = "https://play.google.com/store/apps/details?id=${activity.application.packageName}"
                        val shareAppContext = String.format(activity.resources.getString(R.string.kf), appUrl)
                        ShareHelper.shareText(activity, shareAppContext)
                    }
                }
            }
            // The loading view is shown after the share step in every non-finishing case,
            // including unknown actions.
            activity.getLoadingView().visibility = View.VISIBLE
        }
    }
}
