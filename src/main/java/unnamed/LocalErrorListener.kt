package unnamed

import android.media.MediaPlayer
import com.calleto.android.DebugLog

/**
 * Logs a player error of the exercise clip and stops it from reaching the completion listener.
 */
class LocalErrorListener(private val host: LocalVideoController) : MediaPlayer.OnErrorListener {
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        DebugLog.e("MediaController", "error: " + what + " " + LocalVideoController.getMediaUriOf(host))
        return true
    }
}
