package unnamed

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import com.quadavel.base.MainApp
import java.io.File

/**
 * The local cache of the exercise media (previews and videos). The splash starts loading it; the
 * bundled media archive is unpacked once into the cache folder, then the cache is ready.
 */
object ImageLoader {

    @JvmStatic
    val instance: ImageLoader
        get() = this

    val cache = Cache()

    /** Runs the callback with true once the cache is loaded, at once if it already is. */
    fun runWhenReady(callback: Mapper<Boolean, Unit>) {
        cache.load(callback)
    }

    /** The preview bitmap of a media uri at the given size, or null when it is not cached. */
    fun load(uri: String?, width: Int, height: Int): Bitmap? {
        if (uri == null) return null
        return BitmapCache.getInstance().getBitmap(cache.cachePath(uri), width, height)
    }

    class Cache {
        private val mainHandler = Handler(Looper.getMainLooper())
        private val waiting = ArrayList<Mapper<Boolean, Unit>>()
        private var loading = false

        @Volatile
        var isReady = false
            private set

        private val folder: File
            get() = File(MainApp.getContext().filesDir, FOLDER)

        fun cachePath(uri: String): String = File(folder, uri.substringAfterLast('/')).absolutePath

        /** Loads the cache in the background; the callback (may be null) hears the result. */
        @Synchronized
        fun load(callback: Mapper<Boolean, Unit>?) {
            if (isReady) {
                callback?.invoke(true)
                return
            }
            if (callback != null) waiting.add(callback)
            if (loading) return
            loading = true
            val context = MainApp.getContext()
            val target = folder.absolutePath
            BackgroundExecutor.execute {
                val hasArchive = context.assets.list("")?.contains(ARCHIVE) == true
                val result = !hasArchive || ZipUtils.unzipAsset(context, ARCHIVE, target)
                mainHandler.post { finish(result) }
            }
        }

        @Synchronized
        private fun finish(result: Boolean) {
            loading = false
            isReady = result
            val callbacks = ArrayList(waiting)
            waiting.clear()
            callbacks.forEach { it.invoke(result) }
        }
    }

    private const val FOLDER = "media"
    private const val ARCHIVE = "media.zip"
}
