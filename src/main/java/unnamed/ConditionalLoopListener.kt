/*
 * When the player is prepared, sets looping from the constructor flag and installs a
 * MediaInfoListener that is given this listener.
 */
package unnamed

import android.media.MediaPlayer

class ConditionalLoopListener(val videoPlayer: LocalVideoController, private val loop: Boolean) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        mp.isLooping = loop
        mp.setOnInfoListener(MediaInfoListener(this))
    }
}
