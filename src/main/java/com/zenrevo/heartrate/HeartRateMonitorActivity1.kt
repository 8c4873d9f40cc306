package com.zenrevo.heartrate

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.hardware.Camera
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import com.dorvinia.scan.permission.ScanPermissionMgr
import com.dorvinia.scan.view.ScanLightView1
import com.galdedor.view.RewardAdBtn1

import com.raltania.db.HeartRateRepository
import health.male.female.care.fitness.R
import unnamed.AdManager
import java.util.Calendar
import java.util.Timer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Heart-rate measuring screen: the finger covers the back camera with the flash on, and every
 * preview frame goes to HeartRatePreviewCallback.
 */
class HeartRateMonitorActivity1 : Activity() {

    enum class TYPE { RED, GREEN }

    var isMeasuring = false
    val processing = AtomicBoolean(false)
    var surfaceView: SurfaceView? = null
    var surfaceHolder: SurfaceHolder? = null
    val previewCallback: SurfaceHolder.Callback = EmptySurfaceCallback()
    private var camera: Camera? = null
    private val handler = HeartRateHandler(this, Looper.getMainLooper())
    private var timer: Timer? = null

    var redAverage = 0
    val redSize = 4
    val redValues = IntArray(redSize)
    var redIndex = 0
    var redCount = 0.0
    var beatCount = 0.0
    var currentType: TYPE? = TYPE.GREEN
    var windowStart = 0L
    var lastPeakMillis = 0L
    var peakList: ArrayList<Int>? = null
    val heartSize = 3
    val heartValues = IntArray(heartSize)
    var heartIndex = 0
    internal var heartAverage = 0
    var minHeart = Int.MAX_VALUE
    var maxHeart = 0
    var stage = 0
    private var startMillis = 0L

    lateinit var hintText: TextView
    lateinit var heartView: View
    lateinit var progressView: HeartRateOvalView1
    lateinit var scanner: ScanLightView1
    private lateinit var fingerView: FingerView
    private lateinit var actionBtn: HeartRateActionBtn
    private lateinit var statusText: TextView
    var animation: Animation? = null
    var mRewardBtn: RewardAdBtn1? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.scan_heart_rate_monitor)
        surfaceView = findViewById(R.id.hr_surface)
        hintText = findViewById(R.id.hr_hint)
        heartView = findViewById(R.id.hr_heart)
        progressView = findViewById(R.id.hr_progress)
        scanner = findViewById(R.id.hr_scanner)
        statusText = findViewById(R.id.hr_status)
        mRewardBtn = findViewById(R.id.hr_reward)
        fingerView = findViewById(R.id.hr_finger)
        actionBtn = findViewById(R.id.hr_start)
        // The finger picture shows and hides with the action button.
        actionBtn.setCallback(VisibilityController(this))
        // While ads are on (never for VIP users) a measure is unlocked by a reward video.
        if (AdManager.getInstance().isEnabled()) {
            actionBtn.state = 1
            mRewardBtn?.changeStyle(1)
            mRewardBtn?.setGuideVisible(true)
        }
        actionBtn.setOnClickListener {
            if (actionBtn.state == 1) {
                AdManager.getAdHelper().requestAd(REWARD_PLACEMENT, this, HeartRateScanListener(this))
            } else {
                requestMeasure()
            }
        }
    }

    /** Camera permission first; granted, HeartRateMonitorActivity1OnClick1 starts the camera. */
    fun requestMeasure() {
        ScanPermissionMgr.request(this, HeartRateMonitorActivity1OnClick1(this))
    }

    fun startCamera() {
        val cam = Camera.open()
        val parameters = cam.parameters
        parameters.flashMode = Camera.Parameters.FLASH_MODE_TORCH
        cam.parameters = parameters
        cam.setPreviewDisplay(surfaceHolder)
        cam.setPreviewCallback(HeartRatePreviewCallback(this))
        camera = cam
    }

    fun startPreview() {
        camera?.startPreview()
        stage = 0
        // A new measure starts from nothing left by the one before on this screen.
        progressView.setProgress(0f)
        peakList = null
        heartValues.fill(0)
        heartIndex = 0
        redValues.fill(0)
        redIndex = 0
        beatCount = 0.0
        minHeart = Int.MAX_VALUE
        maxHeart = 0
        startMillis = System.currentTimeMillis()
        // No window until a finger is on the camera.
        windowStart = 0
        lastPeakMillis = startMillis
        scanner.visibility = View.VISIBLE
        timer = Timer()
        timer?.schedule(HeartRateTimerTask(this), 1000, 1000)
        actionBtn.hide()
    }

    fun stopMonitoring() {
        actionBtn.show()
        isMeasuring = false
        timer?.cancel()
        timer = null
        camera?.setPreviewCallback(null)
        camera?.stopPreview()
        camera?.release()
        camera = null
    }

    /** Once a second on the main thread: shows the seconds measured so far. */
    fun onHeartTick() {
        if (isMeasuring) {
            showStatus(((System.currentTimeMillis() - startMillis) / 1000).toString() + "s")
        }
    }

    /** Red average of an NV21 (YUV420SP) frame, 0..255. */
    fun decodeYUV420SPtoRedAvg(yuv: ByteArray, width: Int, height: Int): Int {
        val frameSize = width * height
        var sum = 0L
        for (j in 0 until height) {
            val uvp = frameSize + (j shr 1) * width
            for (i in 0 until width) {
                var y = (0xff and yuv[j * width + i].toInt()) - 16
                if (y < 0) y = 0
                val v = (0xff and yuv[uvp + (i and 1.inv())].toInt()) - 128
                val r = (1192 * y + 1634 * v).coerceIn(0, 262143)
                sum += (r shr 10) and 0xff
            }
        }
        return (sum / frameSize).toInt()
    }

    fun computeAverage(): Int {
        val list = peakList ?: return 0
        if (list.isEmpty()) return 0
        return list.sum() / list.size
    }

    fun showStatus(text: String) {
        statusText.text = text
    }

    fun statusLabel(): String {
        return if (heartAverage > 0) heartAverage.toString() else "--"
    }

    /** totalRate is the sum of peakList; the saved bpm is its average. */
    fun showResult(totalRate: Int) {
        if (!isMeasuring) return
        isMeasuring = false
        val size = peakList?.size ?: 0
        heartAverage = if (size > 0) totalRate / size else 0
        val minutes = ((System.currentTimeMillis() - startMillis) / 60000).toInt()
        HeartRateRepository.saveHeartRateAsync(Calendar.getInstance(), heartAverage, minutes, 0, "",
                HeartRateMonitorActivity1SaveAndGoResultActivity1(this))
    }

    override fun onPause() {
        super.onPause()
        if (camera != null) {
            stopMonitoring()
        }
    }

    companion object {
        private const val REWARD_PLACEMENT = 1014

        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, HeartRateMonitorActivity1::class.java)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        @JvmStatic
        fun getHandler(activity: HeartRateMonitorActivity1): Handler = activity.handler

        @JvmStatic
        fun getTimer(activity: HeartRateMonitorActivity1): Timer? = activity.timer

        @JvmStatic
        fun getFingerView(activity: HeartRateMonitorActivity1): FingerView = activity.fingerView

        @JvmStatic
        fun getPreviewView(activity: HeartRateMonitorActivity1): View? = activity.surfaceView
    }
}
