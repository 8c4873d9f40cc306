/*
 * Copies every value the ruler reports into the view's inch text as a decimal string.
 */
package com.galdedor.view;

import com.zkk.view.rulerview.RulerView;

class HeightRulerListener implements RulerView.OnValueChangeListener {
    final WeightHeightRulerView1 heightView;

    HeightRulerListener(WeightHeightRulerView1 weightheightrulerview1)
    {
        super();
        heightView = weightheightrulerview1;
    }

    @Override
    public void onValueChange(float f)
    {
        // Appending a float gives the same text as String.valueOf, e.g. 170.5 becomes "170.5".
        WeightHeightRulerView1.getInchText(heightView).setText((new StringBuilder()).append(f).toString());
    }
}
