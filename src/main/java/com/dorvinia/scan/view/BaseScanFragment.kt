/*
 * Base fragment for the scan screens, tying each fragment to a host Activity that must implement
 * ScanCallback. onShowData runs when the view is created and each time the fragment is un-hidden.
 * onHideData runs when it is hidden, and subclasses override both. The result-page view fields are
 * read and toggled through the static companion helpers, so Java code can reach them.
 */
package com.dorvinia.scan.view

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

abstract class BaseScanFragment : Fragment() {

    protected var hostActivity: Activity? = null
        private set
    protected var scanCallback: ScanCallback? = null
        private set

    /** The result page's views, filled by the page that shows results (ResultDisplayTask). */
    protected var loadingView: View? = null
    protected var titleView: TextView? = null
    protected var recyclerView: RecyclerView? = null
    protected var emptyView: View? = null
    var guideCallback: GuideCallback? = null
        protected set

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast runs before the ScanCallback check, so a context that is not an Activity fails
        // with ClassCastException instead of the message below.
        this.hostActivity = context as Activity
        if (context !is ScanCallback) {
            throw RuntimeException(context.toString() + " must implement ScanCallback")
        } else {
            scanCallback = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the callback here means subclasses must null-check scanCallback after detach.
        scanCallback = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onShowData()
    }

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

    companion object {
        @JvmStatic
        fun getLoadingView(fragment: BaseScanFragment): View = fragment.loadingView!!

        @JvmStatic
        fun getTitleView(fragment: BaseScanFragment): TextView = fragment.titleView!!

        @JvmStatic
        fun getRecyclerView(fragment: BaseScanFragment): RecyclerView? = fragment.recyclerView

        @JvmStatic
        fun setEmptyResult(fragment: BaseScanFragment, empty: Boolean) {
            fragment.emptyView?.visibility = if (empty) View.VISIBLE else View.GONE
        }
    }
}
