/*
 * Gets a photo for the calorie scan from the camera or the album and hands it to the host. The
 * shoot button goes through ScanPermissionMgr with a StartScanCallback. The album button starts an
 * image picker whose answer arrives in onActivityResult. Both paths write the photo bytes to the
 * same cache file, then loadPhoto decodes it within PHOTO_SIZE bounds and calls
 * scanCallback.onPhotoTaken. The camera field holds an open camera from doScan until the picture
 * arrives or the page is hidden or paused; each of these releases it.
 */
package com.dorvinia.scan.view

import android.app.Activity
import android.content.Intent
import android.hardware.Camera
import android.os.Bundle
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import com.dorvinia.scan.BitmapLoader
import com.dorvinia.scan.permission.ScanPermissionMgr
import health.male.female.care.fitness.R
import unnamed.AnalyticsEvents
import java.io.File

/**
 * Camera page of the calorie scan: a photo is taken (after the camera and storage permission)
 * or picked from the album, loaded and handed to the host.
 */
class ScanFragment1 : BaseScanFragment() {

    private lateinit var surfaceView: SurfaceView
    /**
     * Null whenever no camera is open; releaseCamera sets it back to null after stopping and
     * releasing.
     */
    private var camera: Camera? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.scan_fragment_camera, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        surfaceView = view.findViewById<SurfaceView>(R.id.scan_preview)
        view.findViewById<View>(R.id.scan_shoot).setOnClickListener {
            AnalyticsEvents.openScanCard()
            ScanPermissionMgr.request(context!!, StartScanCallback(this))
        }
        view.findViewById<View>(R.id.scan_album).setOnClickListener {
            AnalyticsEvents.openScanPhCard()
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_ALBUM)
        }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onShowData() {
        AnalyticsEvents.openScanFragment()
    }

    override fun onHideData() {
        releaseCamera()
    }

    override fun onPause() {
        super.onPause()
        releaseCamera()
    }

    /** Permission granted: starts the camera preview and takes the photo. */
    fun doScan() {
        var cam = camera
        // An already open camera is reused. Camera.open returns null when the device has no
        // back-facing camera, and the scan then does nothing.
        if (cam == null) {
            cam = Camera.open() ?: return
            cam.setPreviewDisplay(surfaceView.holder)
            cam.startPreview()
            camera = cam
        }
        cam.takePicture(null, null, Camera.PictureCallback { data, _ ->
            releaseCamera()
            // When the data is null or empty, no file is written and the host is not called.
            if (data != null && data.isNotEmpty()) {
                // Every photo overwrites the same file, so only the latest photo is kept.
                val file = photoFile()
                file.writeBytes(data)
                loadPhoto(file.path)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // Other request codes, a cancelled picker and a result with no URI are all ignored.
        if (requestCode != REQUEST_ALBUM || resultCode != Activity.RESULT_OK || uri == null) {
            return
        }
        val file = photoFile()
        // If the resolver returns no stream, nothing is copied or loaded.
        val input = context!!.contentResolver.openInputStream(uri) ?: return
        // Both streams are closed by use, even if the copy throws.
        input.use { stream -> file.outputStream().use { stream.copyTo(it) } }
        loadPhoto(file.path)
    }

    private fun photoFile(): File {
        val dir = File(context!!.cacheDir, "scan")
        // mkdirs does nothing when the folder already exists.
        dir.mkdirs()
        return File(dir, "photo.jpg")
    }

    private fun loadPhoto(path: String) {
        // If the bitmap cannot be loaded, the host is not called.
        val bitmap = BitmapLoader.loadBitmap(path, PHOTO_SIZE, PHOTO_SIZE) ?: return
        scanCallback?.onPhotoTaken(bitmap)
    }

    private fun releaseCamera() {
        camera?.stopPreview()
        camera?.release()
        camera = null
    }

    companion object {
        /**
         * Identifies the album picker's answer in onActivityResult.
         */
        private const val REQUEST_ALBUM = 11
        /**
         * Passed as both the width and the height bound to BitmapLoader.
         */
        private const val PHOTO_SIZE = 1024
    }
}
