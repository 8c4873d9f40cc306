/*
 * Writes every value the ruler reports into the text returned by getHeightText, as a float string
 * such as "65.0".
 */
package com.galdedor.view;

import com.zkk.view.rulerview.RulerView;

class WeightRulerListener implements RulerView.OnValueChangeListener {
    final WeightHeightRulerView1 weightView;

    WeightRulerListener(WeightHeightRulerView1 weightheightrulerview1)
    {
        super();
        weightView = weightheightrulerview1;
    }

    @Override
    public void onValueChange(float f)
    {
        WeightHeightRulerView1.getHeightText(weightView).setText((new StringBuilder()).append(f).toString());
    }
}
