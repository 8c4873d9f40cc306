/*
 * One question page of a plan chooser, with a question text and three option buttons.
 * updateContent looks up the texts by resource name, built from a prefix plus either a selection
 * keyword or the page index. It then asks the listener which option to preselect and applies it
 * through onClick with the "init" marker, so the listener sees userClicked false. The listener
 * must be set before setPosition or setSelection, otherwise nothing is loaded.
 */
package com.galdedor.view;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.galdedor.utils.StringUtils;

import health.male.female.care.fitness.R;

public class CustomPlanChooseView1 extends ConstraintLayout implements View.OnClickListener {

    private TextView questionText;

    private Button buttonOne;
    private Button buttonTwo;
    private Button buttonThree;

    /**
     * -1 means no option is selected yet; it matches no case in onClick, so no button is restored.
     */
    private int selectedIndex = -1;

    private int position;

    private boolean zeroIndexed;

    /**
     * These flags are only ever set to true here, never cleared.
     */
    private boolean weekSelected;
    private boolean levelSelected;

    private ChoosePlanListener listener;

    private final String questionPrefix = "custom_plan_choose_page_question_";
    private final String buttonPrefix = "custom_plan_choose_page_btn_";
    private final String initTag = "init";

    public CustomPlanChooseView1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        initViews();
    }

    private void initViews() {
        questionText = findViewById(R.id.tv_question);

        buttonOne = findViewById(R.id.btn_one);
        buttonTwo = findViewById(R.id.btn_two);
        buttonThree = findViewById(R.id.btn_three);

        buttonOne.setOnClickListener(this);
        buttonTwo.setOnClickListener(this);
        buttonThree.setOnClickListener(this);
    }

    public void setPosition(int position) {
        this.position = position;

        // Null selection makes updateContent build resource names from the page index.
        updateContent(null);
    }

    // 更新问题和选项
    public void setSelection(int position, String selection) {
        this.position = position;

        // Any other selection string still drives the resource names, but sets neither flag.
        if (StringUtils.equals("week", selection)) {
            weekSelected = true;
        } else if (StringUtils.equals("level", selection)) {
            levelSelected = true;
        }

        updateContent(selection);
    }

    private void updateContent(String selection) {
        if (listener == null)
            return;

        int pageIndex;
        // Example: with zeroIndexed true and position 3, the page index is 2, giving the names
        // "custom_plan_choose_page_question_2" and "custom_plan_choose_page_btn_2".
        if (zeroIndexed)
            pageIndex = position - 1;
        else
            pageIndex = position;

        // The named string resource must exist in the app package, because getIdentifier returns 0
        // when nothing matches.
        final String question = getResources().getString(getContext().getResources().getIdentifier(selection != null ? questionPrefix + selection : questionPrefix + pageIndex, "string", getContext().getPackageName()));
        questionText.setText(question);

        final String[] buttonContents = getResources().getStringArray(getContext().getResources().getIdentifier(selection != null ? buttonPrefix + selection : buttonPrefix + pageIndex, "array", getContext().getPackageName()));
        // The array needs at least three entries, one per button.
        buttonOne.setText(buttonContents[0]);
        buttonTwo.setText(buttonContents[1]);
        buttonThree.setText(buttonContents[2]);

        // Uses the raw position, not the page index. A value outside 0–2 preselects nothing and
        // leaves the earlier highlighted option as it was.
        final int buttonIndex = listener.getButtonIndex(position);

        View button = null;
        switch (buttonIndex) {
            case 0:
                button = buttonOne;
                break;
            case 1:
                button = buttonTwo;
                break;
            case 2:
                button = buttonThree;
                break;
        }

        if (button != null) {
            // 标记为初始化选中,不算用户点击
            button.setContentDescription(initTag);
            onClick(button);
        }
    }

    @Override
    public void onClick(View v) {
        if (listener == null)
            return;

        // Restores the previous button before styling the new one, so only one option appears
        // activated.
        switch (selectedIndex) {
            case 0:
                buttonOne.setTextAppearance(getContext(), R.style.ej);
                buttonOne.setActivated(false);
                break;
            case 1:
                buttonTwo.setTextAppearance(getContext(), R.style.ej);
                buttonTwo.setActivated(false);
                break;
            case 2:
                buttonThree.setTextAppearance(getContext(), R.style.ej);
                buttonThree.setActivated(false);
                break;
            default:
                break;
        }

        // The init marker is consumed here, so the next real click on this button reports
        // userClicked true.
        boolean userClicked = true;
        if (v.getContentDescription() != null && v.getContentDescription().equals(initTag)) {
            userClicked = false;
            v.setContentDescription("");
        }

        if (v == buttonOne) {
            selectedIndex = 0;
            buttonOne.setTextAppearance(getContext(), R.style.ei);
            buttonOne.setActivated(true);
            // The listener receives the raw position and the option index.
            listener.onOptionSelected(this, position, 0, userClicked);
        } else if (v == buttonTwo) {
            selectedIndex = 1;
            buttonTwo.setTextAppearance(getContext(), R.style.ei);
            buttonTwo.setActivated(true);
            listener.onOptionSelected(this, position, 1, userClicked);
        } else if (v == buttonThree) {
            selectedIndex = 2;
            buttonThree.setTextAppearance(getContext(), R.style.ei);
            buttonThree.setActivated(true);
            listener.onOptionSelected(this, position, 2, userClicked);
        }
    }

    public void setListener(ChoosePlanListener listener) {
        this.listener = listener;
    }

    public boolean isWeekSelected() {
        return weekSelected;
    }

    public boolean isLevelSelected() {
        return levelSelected;
    }

    public void setZeroIndexed(boolean zeroIndexed) {
        this.zeroIndexed = zeroIndexed;
    }
}
