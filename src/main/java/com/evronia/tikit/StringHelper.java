package com.evronia.tikit;

import unnamed.XorStringCodec;

public final class StringHelper {

    private static final XorStringCodec helper = new XorStringCodec();

    /**
     * 解码字符串
     *
     * @param key 编码后的字符串
     * @return 解码后的字符串
     */
    public static String lookupString(final String key) {
        return helper.decode(key, "ness");
    }
}
