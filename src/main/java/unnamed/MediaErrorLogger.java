/*
 * One shared listener instance logs each media player error by its what code and returns true to
 * mark the error handled.
 */
package unnamed;

import android.media.MediaPlayer;

import com.calleto.android.DebugLog;

final class MediaErrorLogger implements MediaPlayer.OnErrorListener {
    public static final MediaErrorLogger instance = new MediaErrorLogger();

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        DebugLog.e("MediaController", "error: " + what);
        return true;
    }
}
