package com.galdedor.view;

/**
 * Host of a CustomPlanChooseView1: gives the saved option of a question page and receives the
 * chosen one (0 to 2).
 */
public interface ChoosePlanListener {
    int getButtonIndex(int position);

    void onOptionSelected(CustomPlanChooseView1 view, int position, int option, boolean userClicked);
}
