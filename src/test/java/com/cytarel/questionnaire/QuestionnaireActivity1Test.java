/*
 * Opens QuestionnaireActivity1 through its start helper. It then checks the second option on every
 * page except the last, and on the last page types a free-text answer and presses the button to
 * finish. The stored answers are read back from the activity's preferences, one line per page in
 * the form option;text.
 */
package com.cytarel.questionnaire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import health.male.female.care.fitness.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Answering every page (an option, then the free text of "other") and pressing done stores the
 * answers.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionnaireActivity1Test {

    /**
     * ViewPager keeps off-screen neighbour pages as children too, and child order need not follow
     * page order. So the shown page is found by its question text, not by its index.
     */
    private static View currentPage(ViewPager pager, String question) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (((TextView) page.findViewById(R.id.questionnaire_question)).getText().toString().equals(question)) {
                return page;
            }
        }
        throw new AssertionError("page not shown: " + question);
    }

    @Test
    public void answersAreStored() {
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        // main only fires the intent; the recorded intent then builds the activity under test.
        QuestionnaireActivity1.start(main, 0);
        QuestionnaireActivity1 survey = Robolectric.buildActivity(QuestionnaireActivity1.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        String[] questions = survey.getResources().getStringArray(R.array.subs_questionnaire_questions);
        ViewPager pager = survey.findViewById(R.id.questionnaire_pager);
        TextView next = survey.findViewById(R.id.questionnaire_next);

        // The button stays disabled until an option is checked.
        assertFalse(next.isEnabled());
        // Every page except the last is answered the same way.
        for (int page = 0; page < questions.length - 1; page++) {
            ViewGroup options = currentPage(pager, questions[page]).findViewById(R.id.questionnaire_options);
            ((CheckBox) options.getChildAt(1)).performClick();
            assertTrue(next.isEnabled());
            next.performClick();
            // Idling the main looper lets the page change finish before the next page is looked
            // up.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // On the last page the button shows the R.string.kk label.
        assertEquals(survey.getString(R.string.kk), next.getText().toString());
        EditText other = currentPage(pager, questions[questions.length - 1]).findViewById(R.id.questionnaire_other_text);
        long now = SystemClock.uptimeMillis();
        // The field gets a touch down at (1,1) before its text is set; the stored "Other;No time"
        // line below shows that the touch picks the other option.
        other.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        other.setText("No time");
        next.performClick();

        // Pressing the button on the last page stores the answers and finishes the activity.
        assertTrue(survey.isFinishing());
        String answers = survey.getSharedPreferences(QuestionnaireActivity1.PREFS_NAME, Context.MODE_PRIVATE)
                .getString(QuestionnaireActivity1.KEY_ANSWERS, "");
        String[] lines = answers.split("\n");
        // An option with no free text is stored with nothing after the semicolon.
        assertEquals(survey.getResources().getStringArray(R.array.subs_questionnaire_options_0)[1] + ";", lines[0]);
        // The third line holds the last page's answer, so this check expects three questions.
        assertEquals("Other;No time", lines[2]);
    }
}
