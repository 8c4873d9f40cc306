package com.dradetia.ads;

import unnamed.XorStringCodec;

public final class ResourceKeys
{
    private static final XorStringCodec codec = new XorStringCodec();
    
    // Decodes an encoded key with the fixed key "ness".
    public static String resolve(final String str) {
        return ResourceKeys.codec.decode(str, "ness");
    }
}
