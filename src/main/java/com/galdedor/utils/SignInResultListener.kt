/*
 * Completion listener that passes the signed-in account to the callback on success; failed or
 * cancelled sign-in tasks call nothing.
 */
package com.galdedor.utils

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

internal class SignInResultListener(private val callback: (GoogleSignInAccount) -> Unit) : OnCompleteListener<GoogleSignInAccount> {
    override fun onComplete(it: Task<GoogleSignInAccount>) {
        if (it.isSuccessful) {
            callback(it.result!!)
        }
    }
}
