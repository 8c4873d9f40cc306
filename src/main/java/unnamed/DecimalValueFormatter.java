/*
 * Formats chart axis values with thousands grouping and a fixed number of decimal places, chosen
 * when the formatter is built.
 */
package unnamed;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

public class DecimalValueFormatter implements IAxisValueFormatter {
    protected int decimalDigits = 0;
    protected DecimalFormat decimalFormat;

    public DecimalValueFormatter(int digits) {
        decimalDigits = digits;

        StringBuffer tmp = new StringBuffer();

        // For example, digits 2 builds ".00" and the pattern "###,###,###,##0.00", so 1234.5
        // formats as "1,234.50" with locale separators. With digits 0 or less, no decimal point is
        // added and values round to whole numbers.
        for (int i = 0; i < digits; i++) {
            if (i == 0) {
                tmp.append(".");
            }
            tmp.append("0");
        }

        decimalFormat = new DecimalFormat("###,###,###,##0" + tmp.toString());
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return decimalFormat.format(value);
    }

    public int getDecimalDigits() {
        return decimalDigits;
    }

}
