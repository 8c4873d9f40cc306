/*
 * Click listener that dismisses the BmiResultDialog it was built with, whichever view was clicked.
 */
package com.cytarel.report.bmi;

import android.view.View;

final class DismissClickListener implements android.view.View.OnClickListener {
   final BmiResultDialog dialog;

    @Override
    public final void onClick(View v){
        this.dialog.dismiss();
    }

    DismissClickListener(BmiResultDialog dialog){
        super();
        this.dialog = dialog;
    }
}
