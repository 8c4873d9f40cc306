/*
 * Shows a photo while it is recognised, then the recognised foods. setBitmap stores the photo and
 * clears the scanned flag. onShowData sets the page to its loading state and starts ScanBitmapTask
 * on BackgroundExecutor. setBitmap calls onShowData directly only when the view exists and is
 * visible. Results come back through saveResults, which posts ResultDisplayTask to the main
 * thread. onToggled then hides the scanning light and opens or closes the drag panel. The scanned
 * flag limits each photo to one recognition run.
 */
package com.dorvinia.scan.view

import android.graphics.Bitmap
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.dorvinia.scan.entity.NutritionRes
import health.male.female.care.fitness.R
import unnamed.BackgroundExecutor
import unnamed.NutritionItem

/**
 * Result page of the calorie scan: the photo under the scanning light while ScanBitmapTask
 * recognises it on a worker, then the result list in the drag-up panel.
 */
class NutritionFragment : BaseScanFragment(), GuideCallback {

    /**
     * Stays null until setBitmap is called; until then onShowData returns at once and no scan
     * starts.
     */
    private var bitmap: Bitmap? = null
    /**
     * Set when a scan starts and cleared by each new setBitmap, so one photo is recognised only
     * once.
     */
    private var scanned = false
    private lateinit var photoView: ImageView
    private lateinit var lightView: ScanLightView1
    private lateinit var dragLayout: DragLayout1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.scan_fragment_nutrition, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        photoView = view.findViewById<ImageView>(R.id.scan_photo)
        lightView = view.findViewById<ScanLightView1>(R.id.scan_light)
        loadingView = view.findViewById<View>(R.id.scan_loading)
        titleView = view.findViewById<TextView>(R.id.scan_panel_handle)
        emptyView = view.findViewById<View>(R.id.scan_result_empty)
        val list = view.findViewById<RecyclerView>(R.id.scan_result_list)
        list.layoutManager = LinearLayoutManager(context)
        recyclerView = list
        dragLayout = view.findViewById<DragLayout1>(R.id.scan_drag)
        view.findViewById<View>(R.id.scan_again).setOnClickListener { scanCallback?.onScanAgain() }
        // These fields and the guide callback are assigned before super.onViewCreated, so they are
        // already set when the base class's onViewCreated runs.
        guideCallback = this
        super.onViewCreated(view, savedInstanceState)
    }

    /** The photo to recognise; scanned when the page is shown. */
    fun setBitmap(bitmap: Bitmap) {
        this.bitmap = bitmap
        scanned = false
        // The lateinit views exist only after onViewCreated. A hidden page or one with no view
        // keeps the photo, and the scan waits for onShowData on a later showing.
        if (view != null && !isHidden) {
            onShowData()
        }
    }

    override fun onShowData() {
        val photo = bitmap ?: return
        // Showing the page again with the same photo does not restart recognition or clear a
        // displayed result.
        if (scanned) {
            return
        }
        scanned = true
        photoView.setImageBitmap(photo)
        // Clears the previous result's title, list and empty state before the new scan.
        titleView?.text = ""
        recyclerView?.adapter = null
        emptyView?.visibility = View.GONE
        loadingView?.visibility = View.VISIBLE
        lightView.visibility = View.VISIBLE
        // Recognition runs off the main thread; its result returns through saveResults.
        BackgroundExecutor.execute(ScanBitmapTask(this, photo))
    }

    override fun onHideData() {
        if (view == null) {
            return
        }
        // lightView is lateinit and is assigned only in onViewCreated, so without a view there is
        // nothing to hide.
        lightView.visibility = View.GONE
    }

    /** Shows the recognised foods, or else the possible foods, on the main thread. */
    @JvmOverloads
    fun saveResults(list: List<NutritionRes>?, items: List<NutritionItem>? = null) {
        // If there is no host activity, the result is dropped.
        hostActivity?.runOnUiThread(ResultDisplayTask(this, list, items))
    }

    fun formatResults(list: List<NutritionRes>): String {
        // For foods named rice with calorie 130 and egg with calorie 78, the result is
        // "rice:130,egg:78".
        return list.joinToString(",") { it.name + ":" + it.calorie }
    }

    fun formatErrorResults(items: List<NutritionItem>?): String {
        // A null list gives an empty string; otherwise the item names are joined with commas.
        return items?.joinToString(",") { it.name } ?: ""
    }

    /** The result is in: the scanning light stops and the result panel opens. */
    override fun onToggled(isOpen: Boolean) {
        lightView.visibility = View.GONE
        if (isOpen) dragLayout.open() else dragLayout.close()
    }

    override fun onDismissed() {
    }

    override fun onStateChanged(isGuideShowing: Boolean) {
    }
}
