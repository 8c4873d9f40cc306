/*
 * Returns the result of a shared XorStringCodec's decode for the given value, always with the
 * fixed second argument "ness".
 */
package com.weltanix.support;

import unnamed.XorStringCodec;

public final class SupportTextHelper {
    private static final XorStringCodec helper = new XorStringCodec();

    public static String addNessSuffix(String value) {
        return helper.decode(value, "ness");
    }
}
