/*
 * Wraps a FixedTextureVideoView1 and keeps a playing flag, so pause, resume and stop do nothing
 * when the view is already in that state. play sets the URI and starts at once. destroy stops
 * playback, releases the view and detaches the listeners set in init, which subclasses may
 * replace.
 */
package unnamed

import android.net.Uri
import com.zenrevo.media.view.FixedTextureVideoView1
import com.calleto.android.DebugLog

open class VideoPlayerController(val videoView: FixedTextureVideoView1) {

    private var playing = false

    init {
        videoView.setOnPreparedListener(LoopOnPreparedListener)
        videoView.setOnErrorListener(MediaErrorLogger.instance)
    }

    /**
     * The flag is not checked here: the URI is always set and playback restarts, even while
     * playing.
     */
    open fun play(uri: Uri) {
        if (DebugLog.isEnabled) {
            DebugLog.log("MediaController", "play: ")
        }
        videoView.setVideoURI(uri)
        startPlayer()
    }

    open fun pause() {
        if (!playing) return
        if (DebugLog.isEnabled) {
            DebugLog.log("MediaController", "pause: ")
        }
        pausePlayer()
    }


    open fun resume() {
        if (playing) return
        if (DebugLog.isEnabled) {
            DebugLog.log("MediaController", "resume: ")
        }
        startPlayer()
    }

    open fun stop() {
        // After pause, playing is false, so stop returns early and does not call stopPlayback;
        // destroy still releases the view.
        if (!playing) return
        if (DebugLog.isEnabled) {
            DebugLog.log("MediaController", "stop: ")
        }
        videoView.stopPlayback()
        videoView.destroyDrawingCache()

        playing = false
    }

    /**
     * Stops first, only if playing, then releases the view and clears the prepared and error
     * listeners. Any completion listener is left in place.
     */
    open fun destroy() {
        stop()
        if (DebugLog.isEnabled) {
            DebugLog.log("MediaController", "destroy: ")
        }
        videoView.release()
        videoView.setOnPreparedListener(null)
        videoView.setOnErrorListener(null)
    }


    private fun startPlayer() {
        videoView.start()
        playing = true
    }

    private fun pausePlayer() {
        videoView.pause()
        playing = false
    }

    /**
     * The value goes straight to seekTo as a position, and the playing flag does not change.
     */
    fun seekTo(delayMillis: Int) {
        videoView.seekTo(delayMillis)
    }

}
