package unnamed;

import java.nio.charset.Charset;

/**
 * Byte source of XorStringCodec. The encoded literals were blanked, so the text is handed on
 * unchanged as its bytes; the flags are not used.
 */
public final class StringBytes {

    private StringBytes() {
    }

    public static byte[] decodeBytes(String text, int flags) {
        return text.getBytes(Charset.forName("UTF-8"));
    }
}
