package unnamed

import android.media.MediaPlayer

/**
 * Loops the prepared exercise clip and watches for its first rendered frame.
 */
class LocalPreparedListener(val host: LocalVideoController) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        mp.isLooping = true
        mp.setOnInfoListener(RenderStartListener(this))
    }
}
