/*
 * Callback run with a signed-in account; it ignores the account and requests Google Fit permission
 * for the stored fragment and request code.
 */
package com.galdedor.utils

import android.support.v4.app.Fragment
import com.google.android.gms.auth.api.signin.GoogleSignInAccount

internal class GoogleFitUtilsRequestGoogleFitPermission2(private val fragment: Fragment, private val requestCode: Int) : (GoogleSignInAccount) -> Unit {
    override fun invoke(it: GoogleSignInAccount) {
        GoogleFitUtils.requestGoogleFitPermission(fragment, requestCode)
    }
}
