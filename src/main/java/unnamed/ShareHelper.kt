/*
 * Launches Android ACTION_SEND intents to share an image or text, either through the system
 * chooser or aimed at one app. A targeted share first launches the package or component directly.
 * If that throws, it asks queryShareTargets for installed send handlers and retries with each
 * activity of the matching package, stopping at the first launch that works. Every failure is
 * swallowed, with a toast shown only when the first error was an ActivityNotFoundException.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.text.TextUtils
import android.widget.Toast
import health.male.female.care.fitness.R

object ShareHelper {

    fun shareImage(context: Context, uri: Uri, title: String = context.getString(R.string.kc)) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "image/*"
            putExtra(Intent.EXTRA_STREAM, uri)
        }
        try {
            context.startActivity(Intent.createChooser(intent, title))
        } catch (e: Exception) {
        }
    }

    fun shareText(context: Context, content: String, title: String = context.getString(R.string.kc)) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, content)
        }
        try {
            context.startActivity(Intent.createChooser(intent, title))
        } catch (e: Exception) {
        }
    }

    fun shareImageToApp(context: Context, pkgName: String, appName: String, uri: Uri) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            // An empty appName targets only the package, so the system picks its activity;
            // otherwise the explicit pkgName/appName component is used.
            if (TextUtils.isEmpty(appName)) setPackage(pkgName) else setComponent(
                ComponentName(pkgName, appName)
            )
            type = "image/*"
            putExtra(Intent.EXTRA_STREAM, uri)
        }
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            val resolveList: List<ResolveInfo> = queryShareTargets(context)
            for (info in resolveList) {
                if (info.activityInfo.packageName == pkgName) {
                    // Replaces the earlier package or component target with this exact activity; a
                    // failed retry just moves on to the next match.
                    intent.setComponent(ComponentName(info.activityInfo.packageName, info.activityInfo.name))
                    try {
                        context.startActivity(intent)
                        return
                    } catch (ex: java.lang.Exception) {
                    }
                }
            }
            // Reached only when no retry succeeded; other exception types end silently.
            if (e is ActivityNotFoundException) {
                Toast.makeText(context, R.string.kb, Toast.LENGTH_LONG).show()
            }
        }
    }

    fun shareTextToApp(context: Context, pkgName: String, appName: String, content: String) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            if (TextUtils.isEmpty(appName)) {
                setPackage(pkgName)
            } else {
                setComponent(ComponentName(pkgName, appName))
            }
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, content)
        }
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            // Text shares must query with text/plain so that the fallback finds text handlers
            // rather than image ones.
            val resolveList: List<ResolveInfo> = queryShareTargets(context, "text/plain")
            for (info in resolveList) {
                if (info.activityInfo.packageName == pkgName) {
                    intent.setComponent(ComponentName(info.activityInfo.packageName, info.activityInfo.name))
                    try {
                        context.startActivity(intent)
                        return
                    } catch (ex: java.lang.Exception) {
                    }
                }
            }
            if (e is ActivityNotFoundException) {
                Toast.makeText(context, R.string.kb, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * MATCH_DEFAULT_ONLY with CATEGORY_DEFAULT keeps only activities that accept implicit intents,
     * and the list may be empty.
     */
    fun queryShareTargets(context: Context, mimeType: String = "image/*"): List<ResolveInfo> {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = mimeType
            addCategory(Intent.CATEGORY_DEFAULT)
        }

        return context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
    }

    val sharePackages = arrayOf(
        "com.facebook.katana",
        "com.twitter.android",
        "com.instagram.android",
        "com.facebook.orca",
        "com.whatsapp",
        "com.snapchat.android",
        "com.google.android.gm",
        "com.tumblr",
        "com.tencent.mm"
    )
}
