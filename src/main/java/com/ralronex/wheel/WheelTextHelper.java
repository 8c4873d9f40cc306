/*
 * Returns the result of a shared XorStringCodec's decode for the given value, always with the
 * fixed second argument "ness".
 */
package com.ralronex.wheel;

import unnamed.XorStringCodec;

public final class WheelTextHelper {
    private static final XorStringCodec helper = new XorStringCodec();

    public static String addNessSuffix(String value) {
        return helper.decode(value, "ness");
    }
}
