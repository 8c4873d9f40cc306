package com.zenrevo.media.view;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

/**
 * Listens for surface texture events of the video view.
 */
class SurfaceTextureHandler implements TextureView.SurfaceTextureListener {

    final FixedTextureVideoView1 view;

    SurfaceTextureHandler(FixedTextureVideoView1 view) {
        this.view = view;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // Wrap the new texture in a Surface and store it on the view before openVideo runs right
        // after.
        FixedTextureVideoView1.setSurface(view, new Surface(surface));
        view.openVideo();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture st, int width, int height) {

        // Resume only when a player exists, targetState is 3 and both sides are positive; a
        // zero-sized change does nothing.
        final boolean isValidState = (view.targetState == 3);
        final boolean hasValidSize = (width > 0 && height > 0);
        if (FixedTextureVideoView1.getMediaPlayer(view) != null && isValidState && hasValidSize) {
            if (view.seekWhenPrepared != 0) {
                view.seekTo(view.seekWhenPrepared);
            }
            view.start();
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // The field is cleared after release, so a repeated destroy skips releasing the Surface
        // again.
        if (view.surface != null) {
            view.surface.release();
            FixedTextureVideoView1.setSurface(view, null);
        }

        if (view.mediaController != null) {
            view.mediaController.hide();
        }

        // After we return from this we can't use the surface any more
        FixedTextureVideoView1.release(view, true);

        // Returning true lets TextureView release the SurfaceTexture itself, so nothing may render
        // into it afterwards.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture st) {
        // Invoked when the specified texture's surface has been updated through updateTexImage().
    }
}
