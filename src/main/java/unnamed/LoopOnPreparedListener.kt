/*
 * One shared listener that turns on looping for every MediaPlayer it is attached to.
 */
package unnamed

import android.media.MediaPlayer

object LoopOnPreparedListener : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        mp.isLooping = true
    }
}
