/*
 * Plays videos from the local cache. playFile maps the URI to a path through ImageLoader.cache,
 * stops if no file is there, resolves the path with LocalPlaybackHelper and passes the result to
 * the base play. The base class's listeners are replaced with ones bound to this controller, and
 * stop and destroy reset the helper.
 */
package unnamed

import android.net.Uri
import android.text.TextUtils
import com.zenrevo.media.view.FixedTextureVideoView1
import java.io.File

class LocalVideoController(videoView: FixedTextureVideoView1, callback: ActionCallback2?) :
    VideoPlayerController(videoView) {
    var callback: ActionCallback2? = callback
    private val resolver = LocalPlaybackHelper()
    private var mediaUri: String = ""

    init {
        videoView.setOnPreparedListener(LocalPreparedListener(this))
        videoView.setOnErrorListener(LocalErrorListener(this))
    }

    companion object {
        /**
         * Static accessor for the private mediaUri, which only playFile sets, after the cached
         * file is found.
         */
        fun getMediaUriOf(controller: LocalVideoController): String {
            return controller.mediaUri
        }
    }

    fun playFile(mediaUri: String) {
        val cache = ImageLoader.cache
        val videoPath = cache.cachePath(mediaUri)
        if (!File(videoPath).exists()) return

        // This is recorded before resolving, so it holds the last requested URI even when
        // resolving gives an empty path and nothing plays.
        this.mediaUri = mediaUri

        val localPath = resolver.resolve(videoPath)
        // An empty resolved path resets the helper and skips playback. Otherwise the helper is
        // released and then the path is played.
        if (TextUtils.isEmpty(localPath)) {
            resolver.reset()
        } else {
            resolver.release()
            super.play(Uri.parse(localPath))
        }
    }

    override fun stop() {
        resolver.reset()
        super.stop()
    }

    override fun destroy() {
        super.destroy()
        resolver.reset()
    }

    fun setLooping(loop: Boolean) {
        // Replaces the prepared listener. A completion listener is set only when loop is false;
        // passing true does not remove one set earlier.
        videoView.setOnPreparedListener(ConditionalLoopListener(this, loop))
        if (!loop) videoView.setOnCompletionListener(CompletionListener(this))
    }
}
