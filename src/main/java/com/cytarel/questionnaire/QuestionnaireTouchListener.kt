/*
 * When a touch starts on an answer input, this makes the shared edit text focusable with a visible
 * cursor and checks the last option of that question's answers. It uses the stored answer list if
 * the question index is already recorded, and otherwise asks the store to build one from its
 * answers. Later events in the same gesture change nothing here.
 */
package com.cytarel.questionnaire

import android.support.v7.widget.AppCompatEditText
import android.view.MotionEvent
import android.view.View
import kotlin.jvm.internal.Ref

internal class QuestionnaireTouchListener(
    private val activity: QuestionnaireActivity1.AnswerStore,
    private val questionIndex: Int,
    private val et: Ref.ObjectRef<AppCompatEditText>
) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val tmpBoolean = activity.getIndexes().contains(questionIndex)
            val tmpAnswerList =
                if (tmpBoolean) activity.getAnswers()[questionIndex] else activity.buildAnswerList(questionIndex, activity.getAnswers())
            et.element.isFocusable = true
            et.element.isFocusableInTouchMode = true
            et.element.isCursorVisible = true
            // touching the input selects the last answer option
            if (tmpAnswerList != null) {
                tmpAnswerList[tmpAnswerList.size - 1].isChecked = true
            }
        }
        // Returning false leaves the event unconsumed, so the edit text still handles the touch
        // and can take focus.
        return false
    }
}
