package com.galdedor.view;

import com.zkk.view.rulerview.RulerView$X$m$;

class RulerListener implements RulerView$X$m$ {

    final WeightHeightRulerView1 callback;

    RulerListener(WeightHeightRulerView1 rulerView_Factory) {
        this.callback = rulerView_Factory;
    }

    @Override
    public void X$m$(float value) {
        // Writes the value unformatted, so 62.5 shows as "62.5".
        WeightHeightRulerView1.getWeightText(callback).setText("" + value);
    }
}
