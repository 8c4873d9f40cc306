/*
 * Tells the owner's host callback when the first video frame is rendered, and consumes that info
 * event. All other info events are left unhandled.
 */
package unnamed

import android.media.MediaPlayer

class RenderStartListener(private val owner: LocalPreparedListener) : 
MediaPlayer
.OnInfoListener {
    override fun onInfo(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            // If no callback is set, nothing is reported, but the event is still marked as
            // handled.
            owner.host.callback?.onPlayerReady(mp)
            return true
        }
        return false
    }
}
