/*
 * Shows the edit text's cursor only while that field holds focus, reading the field through the
 * shared reference each time focus changes.
 */
package com.cytarel.questionnaire

import android.support.v7.widget.AppCompatEditText
import android.view.View
import kotlin.jvm.internal.Ref

internal class EditTextFocusListener(
    private val et: Ref.ObjectRef<AppCompatEditText>
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        et.element.isCursorVisible = hasFocus
    }
}
