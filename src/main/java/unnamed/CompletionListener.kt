package unnamed

import android.media.MediaPlayer

/**
 * Without looping each play-through of the clip is one set: it tells the callback and plays the
 * clip again.
 */
class CompletionListener(private val host: LocalVideoController) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer) {
        host.callback?.onSetCompleted()
        mp.start()
    }
}
