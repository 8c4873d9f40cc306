/*
 * Callback run with a signed-in account; it ignores the account and requests Google Fit permission
 * for the stored activity and request code.
 */
package com.galdedor.utils

import android.app.Activity
import com.google.android.gms.auth.api.signin.GoogleSignInAccount

internal class GoogleFitUtilsRequestGoogleFitPermission1(private val activity: Activity, private val requestCode: Int) : (GoogleSignInAccount) -> Unit {
    override fun invoke(it: GoogleSignInAccount) {
        GoogleFitUtils.requestGoogleFitPermission(activity, requestCode)
    }
}
