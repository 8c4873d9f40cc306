/*
 * Formats a BMI to one decimal with US symbols, blanking infinity and mapping NaN to "0".
 */
package com.cytarel.report.bmi

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object BmiFormatter {
    fun formatBmi(aBmi: Float): String {
        val st = DecimalFormat("0.0", DecimalFormatSymbols(Locale.US)).format(aBmi)
        var bmiDou = st
        if (bmiDou == "\u221e") {
            bmiDou = ""
        } else if (bmiDou == "NaN") {
            bmiDou = "0"
        } else {
            // A whole value loses its decimal, so "22.0" becomes "22" while "22.5" stays.
            if (bmiDou.endsWith(".0")) {
                bmiDou = bmiDou.toFloat().toInt().toString()
            }
        }
        return bmiDou
    }
}
