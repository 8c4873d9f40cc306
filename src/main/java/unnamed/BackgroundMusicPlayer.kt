/*
 * Wraps one looping MediaPlayer for background music, built when the object is created and built
 * again by play after release has cleared it. play and pause check the player's state first and
 * ignore IllegalStateException. release stops and frees the player, then clears it. Volume follows
 * the system music stream: it is set when the player is created and again on each volume key
 * passed to onVolumeKey.
 */
package unnamed

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.view.KeyEvent
import com.quadavel.base.MainApp
import health.male.female.care.fitness.R

/**
 * Plays the looping background music.
 */
class BackgroundMusicPlayer {

    private var player: MediaPlayer? = null

    private fun initPlayer() {
        val context = MainApp.getContext()
        if (context != null) {
            player = MediaPlayer.create(context, R.raw.bg)
            if (player != null) player!!.isLooping = true
            setVolumeToSystem()
        }
    }

    fun setVolumeToSystem() {
        // Scales the stream level into MediaPlayer's 0..1 range, so a current level of 7 out of a
        // maximum of 15 gives about 0.47 for both channels.
        val mAudioManager = MainApp.getContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val current = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        val max = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        val volume = current.toFloat() / max
        if (player != null) player!!.setVolume(volume, volume)
    }

    init {
        initPlayer()
    }

    fun play() {
        // The setting is read on every call, so a call made while music is disabled leaves the
        // player exactly as it is.
        if (!isMusicEnabled) return
        if (player == null) {
            initPlayer()
        }
        try {
            if (player == null) return
            if (player!!.isPlaying) return
            player!!.start()
        } catch (e: IllegalStateException) {
        }

    }

    fun pause() {
        try {
            if (player == null) return
            if (!player!!.isPlaying) return
            player!!.pause()
        } catch (e: IllegalStateException) {
        }

    }

    fun release() {
        try {
            if (player == null) return
            player!!.stop()
            player!!.release()
            // Clearing the field lets a later play rebuild the player through initPlayer.
            player = null
        } catch (e: IllegalStateException) {
        }

    }

    private val isMusicEnabled: Boolean
        get() {
            return AppDataManager.getInstance().isMusicEnabled()
        }

    fun onVolumeKey(keyCode: Int, event: KeyEvent) {
        when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP // 音量+
            -> setVolumeToSystem()
            KeyEvent.KEYCODE_VOLUME_DOWN // 音量-
            -> setVolumeToSystem()
            else -> {
            }
        }
    }
}
