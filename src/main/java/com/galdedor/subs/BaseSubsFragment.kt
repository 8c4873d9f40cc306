/*
 * Base fragment that takes its host as a SubsCallback, exposed as callback only between onAttach
 * and onDetach; a host that does not implement it throws.
 */
package com.galdedor.subs

import android.app.Activity
import android.content.Context
import android.support.v4.app.Fragment

abstract class BaseSubsFragment : Fragment() {

    protected var callback: SubsCallback? = null
        private set
    private var activity: Activity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast comes before the check, so a context that is not an Activity throws
        // ClassCastException first.
        activity = context as Activity
        if (context is SubsCallback) {
            callback = context
        } else {
            throw RuntimeException("$context must implement SubsCallback")
        }
    }

    override fun onDetach() {
        super.onDetach()
        callback = null
    }

}
