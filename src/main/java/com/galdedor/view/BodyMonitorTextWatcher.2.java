/*
 * Re-checks the body-monitor form on every text change. Each change refreshes the view's state,
 * then enables the submit button only when both the height and the weight checks pass.
 */
package com.galdedor.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

class BodyMonitorTextWatcher implements TextWatcher {
    final BodyMonitorView1 monitorView;

    BodyMonitorTextWatcher(BodyMonitorView1 bodymonitorview1)
    {
        super();
        monitorView = bodymonitorview1;
    }

    @Override
    public void afterTextChanged(Editable editable)
    {
    }

    @Override
    public void beforeTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }

    @Override
    public void onTextChanged(CharSequence charsequence, int i, int j, int k)
    {
        BodyMonitorView1.refreshState(monitorView);
        Button button1 = BodyMonitorView1.getSubmitButton(monitorView);
        boolean flag;
        if(BodyMonitorView1.isHeightValid(monitorView) && BodyMonitorView1.isWeightValid(monitorView))
            flag = true;
        else
            flag = false;
        // The button is set on every change, so it turns off again as soon as either field stops
        // passing.
        button1.setEnabled(flag);
    }
}
