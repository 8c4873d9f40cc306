/*
 * Acts as a Mapper callback that fills a plan header from a Triple of three integers. The first
 * becomes the workout value text, the second is formatted as minutes through DurationFormat, and
 * the third becomes the kcal text.
 */
package com.galdedor.view;

import android.support.v4.view.ViewCompat;
import android.widget.TextView;

import com.raltania.db.DurationFormat;

import kotlin.Triple;
import kotlin.Unit;

import unnamed.Mapper;

class PlanHeaderUpdater implements Mapper {
    final PlanHeaderView1 planHeader;

    PlanHeaderUpdater(PlanHeaderView1 planheaderview1)
    {
        super();
        planHeader = planheaderview1;
    }

    @Override
    public Object invoke(Object obj)
    {
        // The cast expects a Triple; any other object throws ClassCastException.
        return updatePlanHeader((Triple)obj);
    }

    public Unit updatePlanHeader(Triple<Integer, Integer, Integer> triple)
    {
        // A callback that arrives while the header is detached from its window changes nothing.
        if(!ViewCompat.isAttachedToWindow(planHeader))
        {
            return null;
        } else
        {
            TextView textview = PlanHeaderView1.getWorkoutValue(planHeader);
            String s = String.valueOf(triple.getFirst());
            textview.setText(s);
            TextView textview1 = PlanHeaderView1.getMinValue(planHeader);
            // intValue() unboxes the second element, so a null there throws NullPointerException.
            String s1 = DurationFormat.formatMinutes(triple.getSecond().intValue());
            textview1.setText(s1);
            TextView textview2 = PlanHeaderView1.getKcalValue(planHeader);
            String s2 = String.valueOf(triple.getThird());
            textview2.setText(s2);
            return null;
        }
    }
}
