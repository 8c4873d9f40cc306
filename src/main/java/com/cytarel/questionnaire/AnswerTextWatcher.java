/*
 * Copies each finished edit of an answer field into the holder's answer map, keyed by this
 * watcher's question index. It then asks the activity to refresh its next button.
 */
package com.cytarel.questionnaire;

import android.text.Editable;
import android.text.TextWatcher;

// 这里通过这个类产生一个onTextChangedListener
public final class AnswerTextWatcher implements TextWatcher {

    /**
     * 获得这个持有者类的引用
     */
    final QuestionnaireActivity1.QuestionHolder holder;

    /**
     * 当前问题
     */
    final int index;

    AnswerTextWatcher(QuestionnaireActivity1.QuestionHolder holder, int index) {
        this.holder = holder;
        this.index = index;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {

        // Stores the whole current text, so each later edit replaces the earlier answer for the
        // same index.
        holder.getAnswers()
                .put(index, String.valueOf(s));

        QuestionnaireActivity1.updateNextButton(holder.activity);
    }
}
