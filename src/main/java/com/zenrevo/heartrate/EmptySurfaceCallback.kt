/*
 * Implements SurfaceHolder.Callback with all three lifecycle methods left empty, so registering it
 * reacts to no surface change.
 */
package com.zenrevo.heartrate

import android.view.SurfaceHolder

class EmptySurfaceCallback internal constructor() : SurfaceHolder.Callback {
    override fun surfaceCreated(surfaceHolder: SurfaceHolder) {

    }

    override fun surfaceChanged(surfaceHolder: SurfaceHolder, format: Int, width: Int, height: Int) {

    }

    override fun surfaceDestroyed(surfaceHolder: SurfaceHolder) {

    }
}
