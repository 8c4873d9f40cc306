/*
 * Passes the first-rendered-video-frame signal to the loop listener's player callback, if one is
 * set, and reports it handled. Every other info code returns false as unhandled.
 */
package unnamed

import android.media.MediaPlayer

internal class MediaInfoListener(private val loop: ConditionalLoopListener) : MediaPlayer.OnInfoListener {
    override fun onInfo(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        when (what) {
            MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START // 3
            -> {
                val callback = loop.videoPlayer.callback
                callback?.onPlayerReady(mp)
                return true
            }
            else -> return false
        }
    }
}
