/*
 * Contract a training detail screen implements so other code can refresh it, apply or undo item
 * actions, show loading, messages or a training, query playback, and close the page.
 */
package com.galdedor.training;

import unnamed.TrainingItem;

public interface TrainingDetailView {


    void refresh();

    void performAction(ActionActuator action, TrainingItem item);

    void performActionWithProgress(ActionActuator action, TrainingItem item, float progress, boolean throughProgress);

    void undoAction(ActionActuator action, TrainingItem item);

    void removeTraining(TrainingItem item);

    void setViewMode(int mode);

    void setTitleRes(int id);

    void setLoading(boolean loading);

    boolean isPlaying();

    void showToast(String msg);

    void closePage();

    void showTraining(TrainingItem item);
}
