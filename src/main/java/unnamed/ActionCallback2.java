package unnamed;

import android.media.MediaPlayer;

/**
 * Told by the exercise video: one play-through of the clip is one set done, and the player is
 * ready once its first frame renders.
 */
public interface ActionCallback2 {
    void onSetCompleted();

    void onPlayerReady(MediaPlayer player);
}
