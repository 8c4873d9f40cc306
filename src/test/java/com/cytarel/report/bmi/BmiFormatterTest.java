package com.cytarel.report.bmi;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The BMI text rules: one decimal with a dot, no ".0", infinity empty and NaN "0".
 */
public class BmiFormatterTest {

    @Test
    public void formatsOneDecimalAndDropsZeroDecimal() {
        assertEquals("22.5", BmiFormatter.INSTANCE.formatBmi(22.46f));
        assertEquals("22", BmiFormatter.INSTANCE.formatBmi(22.0f));
        assertEquals("", BmiFormatter.INSTANCE.formatBmi(Float.POSITIVE_INFINITY));
        assertEquals("0", BmiFormatter.INSTANCE.formatBmi(Float.NaN));
    }
}
