package com.zenrevo.heartrate

import android.content.Context
import android.support.v7.widget.AppCompatImageView
import android.util.AttributeSet

/**
 * The fingertip picture over the camera on the heart-rate screen, asking for a finger while none
 * is measured.
 */
class FingerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    /** Ready once it has its picture. */
    fun isFingerReady(): Boolean = drawable != null
}
