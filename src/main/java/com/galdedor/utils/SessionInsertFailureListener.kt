/*
 * Shared stateless listener that logs the localized message of a failed session insertion under
 * the GoogleFitUtils tag.
 */
package com.galdedor.utils

import com.google.android.gms.tasks.OnFailureListener
import com.calleto.android.DebugLog

internal object SessionInsertFailureListener : OnFailureListener {
    override fun onFailure(e: Exception) {
        DebugLog.log("GoogleFitUtils", "There was a problem inserting the session: " + e.localizedMessage)
    }
}
