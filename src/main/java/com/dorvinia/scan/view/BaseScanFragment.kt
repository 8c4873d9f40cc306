package com.dorvinia.scan.view

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.View

abstract class BaseScanFragment : Fragment() {

    protected var hostActivity: Activity? = null
        private set
    protected var scanCallback: ScanCallback? = null
        private set

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A non-Activity context throws here, before the ScanCallback check.
        this.hostActivity = context as Activity
        if (context !is ScanCallback) {
            throw RuntimeException(context.toString() + " must implement ScanCallback")
        } else {
            scanCallback = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        // hostActivity keeps its value after detach.
        scanCallback = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onShowData()
    }

    /**
     * onShowData runs on view creation and whenever show or hide transactions reveal the fragment
     * again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden)
            onShowData()
        else
            onHideData()
    }

    open fun onShowData() {
    }

    open fun onHideData() {
    }
}
