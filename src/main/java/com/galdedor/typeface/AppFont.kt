/*
 * Applies bundled font assets to TextViews, loading each Typeface once per enum constant and
 * caching it there.
 */
package com.galdedor.typeface

import android.graphics.Typeface
import android.widget.TextView

enum class AppFont(private val path: String) {
    Anton("fonts/Anton-Regular.ttf"),
    ;
    private var typeFace: Typeface? = null
    fun binding(view: TextView) {
        if (typeFace == null) {
            // A failed load caches nothing, so the view's typeface stays unchanged and the next
            // call tries loading again.
            typeFace = try {
                Typeface.createFromAsset(view.context.assets, path)
            } catch (e: Exception) {
                null
            }
        }
        typeFace?.let { view.typeface = it }
    }
}
