package com.galdedor.view;

import com.zkk.view.rulerview.RulerView$X$m$;

class WeightRulerListener implements RulerView$X$m$ {
    final WeightHeightRulerView1 weightView;

    WeightRulerListener(WeightHeightRulerView1 weightheightrulerview1)
    {
        super();
        weightView = weightheightrulerview1;
    }

    @Override
    public void X$m$(float f)
    {
        // The float is converted with Java's float text form, so 70 shows as "70.0".
        WeightHeightRulerView1.getHeightText(weightView).setText((new StringBuilder()).append(f).toString());
    }
}
