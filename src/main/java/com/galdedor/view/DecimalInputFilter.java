/*
 * Limits a decimal text field to at most two digits after the point.
 */
package com.galdedor.view;

import android.text.InputFilter;
import android.text.Spanned;

class DecimalInputFilter implements InputFilter {
    final BodyMonitorView1 monitorView;

    DecimalInputFilter(BodyMonitorView1 bodymonitorview1)
    {
        super();
        monitorView = bodymonitorview1;
    }

    // Turns a leading "." into "0." and rejects input once two digits follow the dot.
    @Override
    public CharSequence filter(CharSequence charsequence, int i, int j, Spanned spanned, int k, int l)
    {
        // spanned holds the current text, so a dot becomes "0." only when the field is empty.
        if(charsequence.equals(".") && spanned.toString().length() == 0)
            return "0.";
        if(spanned.toString().contains("."))
        {
            int i1 = spanned.toString().indexOf(".");
            int j1 = spanned.toString().substring(i1).length();
            // j1 counts the dot plus the digits after it, so 3 means two decimals are already
            // present. A change at position k after the dot is then dropped, while a change before
            // it passes.
            if(j1 == 3 && k > i1)
                return "";
        }
        return null;
    }
}
