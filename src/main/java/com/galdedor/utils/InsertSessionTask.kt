/*
 * Runnable that asks GoogleFitUtils to build a session insert request. When a request is built, it
 * submits it with the shared account and attaches the shared success and failure listeners.
 */
package com.galdedor.utils

import android.content.Context
import com.google.android.gms.fitness.Fitness

internal class InsertSessionTask(private val context: Context, private val sessionName: String, private val startTime: Long, private val endTime: Long, private val amount: Float) : Runnable {
    override fun run() {
        // Insert the session and associated data.
        val insertRequest = GoogleFitUtils.createSessionRequest(context, sessionName, startTime, endTime, amount)
        // A null request skips insertion, and no listener is notified.
        if (insertRequest != null) {
            Fitness.getSessionsClient(context, GoogleFitUtils.account!!)
                    .insertSession(insertRequest)
                    .addOnSuccessListener(GoogleFitInsertListener.INSTANCE)
                    .addOnFailureListener(SessionInsertFailureListener)
        }
    }
}
