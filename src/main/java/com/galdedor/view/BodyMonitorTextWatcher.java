/*
 * Text watcher attached to the body monitor view's inputs. On every text change it refreshes that
 * view, then enables the save button only when both weight and height are valid, so the button
 * state follows each keystroke.
 */
package com.galdedor.view;

import android.text.Editable;
import android.text.TextWatcher;

class BodyMonitorTextWatcher implements TextWatcher {

    final BodyMonitorView1 context;

    BodyMonitorTextWatcher(BodyMonitorView1 bodyMonitorView) {
        this.context = bodyMonitorView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Refresh runs before the button state is recomputed.
        BodyMonitorView1.refresh(context);
        // 必须身高体重填写完毕才可编辑
        BodyMonitorView1.getSaveButton(context).setEnabled(BodyMonitorView1.isWeightValid(context) && BodyMonitorView1.isHeightValid(context));
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
