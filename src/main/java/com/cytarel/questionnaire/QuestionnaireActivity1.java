/*
 * Runs a paged survey in a ViewPager. QuestionAdapter builds each page from the question array and
 * the matching options array; AnswerStore keeps the checkbox state per question and QuestionHolder
 * the free text, so the state outlives the page views. Checkbox changes re-evaluate the Next
 * button through updateNextButton, and a PageChangeHandler is given this activity for page
 * changes. On the last page Next joins the answers, stores them under KEY_ANSWERS in the
 * "questionnaire" preferences, reports them together with the launch source and finishes.
 */
package com.cytarel.questionnaire;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadavel.base.BaseActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import health.male.female.care.fitness.R;

import kotlin.jvm.internal.Ref;
import unnamed.AnalyticsEvents;

/**
 * The survey: one question a page, each with options and a last "other" option with a free-text
 * answer. Next is enabled once the page is answered; on the last page it stores the answers.
 */
public class QuestionnaireActivity1 extends BaseActivity {
    private static final String EXTRA_FROM = "extra_questionnaire_from";
    public static final String PREFS_NAME = "questionnaire";
    public static final String KEY_ANSWERS = "key_questionnaire_answers";

    /**
     * One options array per question, by index; with more questions than entries here,
     * buildAnswerList fails with an index error from page 3 on.
     */
    private static final int[] OPTIONS = {R.array.subs_questionnaire_options_0, R.array.subs_questionnaire_options_1,
            R.array.subs_questionnaire_options_2};

    /**
     * The launch source given to start, 0 when absent; it is only sent along with the finished
     * answers.
     */
    private int from;
    /**
     * Index of the shown page, which the Previous and Next clicks use to compute their target.
     */
    private int currentPage;
    private String[] questions;
    private ViewPager pager;
    private View previousButton;
    private TextView nextButton;
    private final AnswerStore answerStore = new AnswerStore();
    private final QuestionHolder questionHolder = new QuestionHolder(this);

    public static void start(Context context, int from) {
        Intent intent = new Intent(context, QuestionnaireActivity1.class);
        intent.putExtra(EXTRA_FROM, from);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subs_questionnaire);
        from = getIntent().getIntExtra(EXTRA_FROM, 0);
        questions = getResources().getStringArray(R.array.subs_questionnaire_questions);
        pager = findViewById(R.id.questionnaire_pager);
        previousButton = findViewById(R.id.questionnaire_prev);
        nextButton = findViewById(R.id.questionnaire_next);
        pager.setAdapter(new QuestionAdapter());
        pager.addOnPageChangeListener(new PageChangeHandler(this));
        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the first page this asks for page -1; ViewPager clamps the index, so page 0
                // stays shown.
                pager.setCurrentItem(currentPage - 1);
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Next on the last page saves and finishes instead of paging; e.g. with three
                // questions, pressing it on page 2 saves.
                if (currentPage == getPageCount(QuestionnaireActivity1.this) - 1) {
                    saveAnswers();
                    finish();
                } else {
                    pager.setCurrentItem(currentPage + 1);
                }
            }
        });
        // ViewPager does not report the initial page to its listeners, so a separate handler is
        // run for page 0 by hand.
        new PageChangeHandler(this).onPageSelected(0);
    }

    /** Stores the answers, one line a question: the chosen options, then the free text. */
    private void saveAnswers() {
        // E.g. options A and C checked on question 0 with free text "x", and nothing on question
        // 1, give "A;C;x\n\n"; a question never shown has no option list and adds an empty line.
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < questions.length; i++) {
            List<Option> options = answerStore.getAnswers().get(i);
            if (options != null) {
                for (Option option : options) {
                    if (option.isChecked()) {
                        text.append(option.getText()).append(';');
                    }
                }
            }
            // The free text is appended even when the last ("other") option is unchecked.
            String free = questionHolder.getAnswers().get(i);
            if (!TextUtils.isEmpty(free)) {
                text.append(free);
            }
            text.append('\n');
        }
        String answers = text.toString();
        SharedPreferences prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        prefs.edit().putString(KEY_ANSWERS, answers).apply();
        AnalyticsEvents.openSurveyDone(answers, from);
    }

    /**
     * True when any option but the last is checked, or the last one is checked with non-empty free
     * text; e.g. options [A, B, other] with only "other" checked and no text give false. A page
     * never built has no option list and counts as unanswered.
     */
    private boolean isAnswered(int page) {
        List<Option> options = answerStore.getAnswers().get(page);
        if (options == null) {
            return false;
        }
        for (int i = 0; i < options.size(); i++) {
            if (options.get(i).isChecked()) {
                // The last option ("other") counts only with its text.
                if (i < options.size() - 1 || !TextUtils.isEmpty(questionHolder.getAnswers().get(page))) {
                    return true;
                }
            }
        }
        return false;
    }

    static void updateNextButton(QuestionnaireActivity1 activity) {
        activity.nextButton.setEnabled(activity.isAnswered(activity.currentPage));
    }

    /**
     * Static accessors to the private page index, page count and buttons, for code that holds the
     * activity.
     */
    static void setCurrentPage(QuestionnaireActivity1 activity, int page) {
        activity.currentPage = page;
    }

    static int getCurrentPage(QuestionnaireActivity1 activity) {
        return activity.currentPage;
    }

    static int getPageCount(QuestionnaireActivity1 activity) {
        return activity.questions.length;
    }

    static View getPreviousButton(QuestionnaireActivity1 activity) {
        return activity.previousButton;
    }

    static TextView getNextButton(QuestionnaireActivity1 activity) {
        return activity.nextButton;
    }

    /** One option of a question; checking it also checks its box. */
    public static class Option {
        private final String text;
        private boolean checked;
        /**
         * The checkbox now showing this option, or null while its page is destroyed.
         */
        private CompoundButton box;

        Option(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }

        public boolean isChecked() {
            return checked;
        }

        /**
         * Comparing with the box avoids a loop: setting the box fires its listener, which calls
         * back here with the same value and stops.
         */
        public void setChecked(boolean checked) {
            this.checked = checked;
            if (box != null && box.isChecked() != checked) {
                box.setChecked(checked);
            }
        }
    }

    /** The options of each question, built when the question is first shown or touched. */
    public class AnswerStore {
        /**
         * Keyed by question index; lists stay when their page is destroyed, so checked states come
         * back when it is rebuilt.
         */
        private final Map<Integer, List<Option>> answers = new HashMap<>();

        public Collection<Integer> getIndexes() {
            return answers.keySet();
        }

        public Map<Integer, List<Option>> getAnswers() {
            return answers;
        }

        /**
         * Builds the list from OPTIONS[index] and stores it in the given map, which callers pass
         * as this store's own map.
         */
        public List<Option> buildAnswerList(int index, Map<Integer, List<Option>> answers) {
            List<Option> list = new ArrayList<>();
            for (String text : getResources().getStringArray(OPTIONS[index])) {
                list.add(new Option(text));
            }
            answers.put(index, list);
            return list;
        }
    }

    /** The free-text answers by question. */
    public static class QuestionHolder {
        final QuestionnaireActivity1 activity;
        /**
         * Question index to free text; a question with no entry gives null, which
         * TextUtils.isEmpty treats as empty.
         */
        private final Map<Integer, String> answers = new HashMap<>();

        QuestionHolder(QuestionnaireActivity1 activity) {
            this.activity = activity;
        }

        public Map<Integer, String> getAnswers() {
            return answers;
        }
    }

    private class QuestionAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return questions.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // ViewPager creates pages lazily and may destroy and rebuild them, which is why no
            // answer state is kept in the views.
            View page = LayoutInflater.from(container.getContext()).inflate(R.layout.subs_questionnaire_page, container, false);
            ((TextView) page.findViewById(R.id.questionnaire_question)).setText(questions[position]);
            // Reuses the list when the page was built before, so earlier checks are restored
            // instead of reset.
            List<Option> options = answerStore.getIndexes().contains(position)
                    ? answerStore.getAnswers().get(position)
                    : answerStore.buildAnswerList(position, answerStore.getAnswers());
            LinearLayout optionList = page.findViewById(R.id.questionnaire_options);
            for (final Option option : options) {
                CheckBox box = new CheckBox(container.getContext());
                box.setText(option.getText());
                // The state is set before the listener is attached, so restoring it does not fire
                // the listener.
                box.setChecked(option.isChecked());
                // Linking the box lets Option.setChecked push a state change back to the checkbox.
                option.box = box;
                box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        option.setChecked(isChecked);
                        updateNextButton(QuestionnaireActivity1.this);
                    }
                });
                optionList.addView(box);
            }
            Ref.ObjectRef<AppCompatEditText> editText = new Ref.ObjectRef<>();
            editText.element = page.findViewById(R.id.questionnaire_other_text);
            // A question without text gets null, which setText shows as empty.
            editText.element.setText(questionHolder.getAnswers().get(position));
            editText.element.setOnFocusChangeListener(new EditTextFocusListener(editText));
            editText.element.setOnTouchListener(new QuestionnaireTouchListener(answerStore, position, editText));
            editText.element.addTextChangedListener(new AnswerTextWatcher(questionHolder, position));
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The list always exists here because instantiateItem built it; clearing the links
            // keeps Options from holding views of a removed page.
            for (Option option : answerStore.getAnswers().get(position)) {
                option.box = null;
            }
            container.removeView((View) object);
        }
    }
}
