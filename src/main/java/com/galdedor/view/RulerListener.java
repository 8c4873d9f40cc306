/*
 * Ruler listener that writes each new ruler value into the owning view's weight text field.
 */
package com.galdedor.view;

import com.zkk.view.rulerview.RulerView;

class RulerListener implements RulerView.OnValueChangeListener {

    final WeightHeightRulerView1 callback;

    RulerListener(WeightHeightRulerView1 rulerView_Factory) {
        this.callback = rulerView_Factory;
    }

    @Override
    public void onValueChange(float value) {
        // The float is shown as Java prints it, e.g. 65.5 becomes "65.5".
        WeightHeightRulerView1.getWeightText(callback).setText("" + value);
    }
}
