/*
 * Plays a video on a TextureView by keeping the requested target state apart from the player's
 * real state. setVideoURI stores the uri, and openVideo builds and prepares a MediaPlayer only
 * once both the uri and the surface field are set. Calls to start, pause and seekTo made before
 * preparation just record a target state or a pending position, which the prepared listener
 * applies when preparation ends. The package-level static helpers give other code in the package
 * access to the surface, the player and release.
 */
package com.zenrevo.media.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.widget.MediaController;

import java.io.IOException;

/**
 * A video view drawn on a TextureView: it opens the player once both a uri and a surface are
 * there, and plays when the target state is playing (3).
 */
public class FixedTextureVideoView1 extends TextureView {
    private static final int STATE_IDLE = 0;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_PAUSED = 4;

    /**
     * Holds what the caller last asked for, not what the player is doing; an error, stopPlayback
     * or release(true) puts it back to idle.
     */
    int targetState = STATE_IDLE;
    /**
     * Position in milliseconds to seek to once the player is prepared; zero means no seek is
     * pending.
     */
    int seekWhenPrepared;
    Surface surface;
    MediaController mediaController;
    private MediaPlayer mediaPlayer;
    private boolean prepared;
    private Uri uri;
    private MediaPlayer.OnPreparedListener onPreparedListener;
    private MediaPlayer.OnErrorListener onErrorListener;
    private MediaPlayer.OnCompletionListener onCompletionListener;

    private final MediaPlayer.OnPreparedListener preparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            // Set first so that the seekTo and start calls below see a player in playback state
            // and act on it instead of only recording the request again.
            prepared = true;
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared(mp);
            }
            if (seekWhenPrepared != 0) {
                seekTo(seekWhenPrepared);
            }
            // A start() that came before preparation only set the target, so playback begins here;
            // after a pause() the target is paused and the video stays still.
            if (targetState == STATE_PLAYING) {
                start();
            }
        }
    };

    private final MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion(mp);
            }
        }
    };

    private final MediaPlayer.OnErrorListener errorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            targetState = STATE_IDLE;
            // The error counts as handled only when a caller listener is set and returns true.
            return onErrorListener != null && onErrorListener.onError(mp, what, extra);
        }
    };

    public FixedTextureVideoView1(Context context) {
        this(context, null);
    }

    public FixedTextureVideoView1(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(new SurfaceTextureHandler(this));
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnErrorListener(MediaPlayer.OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setVideoURI(Uri uri) {
        this.uri = uri;
        // A new source drops any seek saved for the previous one.
        seekWhenPrepared = 0;
        openVideo();
        requestLayout();
        invalidate();
    }

    void openVideo() {
        // If either is missing, nothing opens, and openVideo must run again once the missing one
        // is set.
        if (uri == null || surface == null) {
            return;
        }
        // Frees any earlier player but keeps the target state, so a start() requested earlier
        // still applies to the new video.
        release(false);
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(preparedListener);
            mediaPlayer.setOnCompletionListener(completionListener);
            mediaPlayer.setOnErrorListener(errorListener);
            mediaPlayer.setDataSource(getContext(), uri);
            mediaPlayer.setSurface(surface);
            mediaPlayer.prepareAsync();
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            // Setup failures take the same path as player errors: the target state becomes idle
            // and the caller's error listener, if set, is told.
            errorListener.onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    private boolean isInPlaybackState() {
        return mediaPlayer != null && prepared;
    }

    public void start() {
        if (isInPlaybackState()) {
            mediaPlayer.start();
        }
        targetState = STATE_PLAYING;
    }

    public void pause() {
        if (isInPlaybackState() && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        targetState = STATE_PAUSED;
    }

    public void seekTo(int msec) {
        if (isInPlaybackState()) {
            mediaPlayer.seekTo(msec);
            // Example: seekTo(5000) before preparation stores 5000 and onPrepared seeks there;
            // once prepared, the seek runs at once and any stored position is cleared.
            seekWhenPrepared = 0;
        } else {
            seekWhenPrepared = msec;
        }
    }

    public void stopPlayback() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            prepared = false;
        }
        targetState = STATE_IDLE;
    }

    public void release() {
        release(true);
    }

    private void release(boolean clearTargetState) {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
            prepared = false;
        }
        if (clearTargetState) {
            targetState = STATE_IDLE;
        }
    }

    static void setSurface(FixedTextureVideoView1 view, Surface surface) {
        view.surface = surface;
    }

    static MediaPlayer getMediaPlayer(FixedTextureVideoView1 view) {
        return view.mediaPlayer;
    }

    static void release(FixedTextureVideoView1 view, boolean clearTargetState) {
        view.release(clearTargetState);
    }
}
