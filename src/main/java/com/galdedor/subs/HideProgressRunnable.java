/*
 * Run after the VIP course step finishes, to hide the progress bar and, when asked, show the VIP
 * badge.
 */
package com.galdedor.subs;

import android.view.View;

final class HideProgressRunnable implements Runnable {
    final CreateVipCourseCallback task;
    final boolean showBadge;

    @Override
    public final void run() {
        // INVISIBLE keeps the bar's layout space, so the views around it do not shift.
        SubsActivity1.getProgressBar(this.task.getActivity()).setVisibility(View.INVISIBLE);
        // The flag was fixed when this runnable was made, so showing the badge depends on the
        // outcome known at that time.
        if(this.showBadge) {
            SubsActivity1.showVipBadge(this.task.getActivity());
        }

    }

    HideProgressRunnable(CreateVipCourseCallback task, boolean showBadge) {
        this.task = task;
        this.showBadge = showBadge;
    }
}
