package com.galdedor.view;

/**
 * Host of a CustomPlanBodyView1: maps a selection index to a part (0 body, 1 belly, 2 butt) and
 * receives the chosen part.
 */
public interface BodyPlanListener {
    int getPartIndex(int index);

    void onPartSelected(CustomPlanBodyView1 view, int index, String part, boolean userClicked);
}
