/*
 * Decodes a string by turning it into bytes with StringBytes.decodeBytes(data, 2), XORing each
 * byte in place with the key's characters in a repeating cycle, and reading the result as UTF-8.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

/**
 * 解码器，可解密字符串
 */
public final class XorStringCodec {

    public String decode(String data, String key){
        try {
            return new String(xorWithKey(StringBytes.decodeBytes(data, 2), key), "UTF-8");
        } catch (UnsupportedEncodingException ignored) {
            // Falls back to the platform default charset if UTF-8 is reported as unsupported.
            return new String(xorWithKey(StringBytes.decodeBytes(data, 2), key));
        }
    }

    private static byte[] xorWithKey(byte[] bytes, String key)
    {
        int i = bytes.length;
        int j = key.length();
        // m wraps to 0 at the key length; with a 3-character key, bytes 0 to 5 use key indexes 0,
        // 1, 2, 0, 1, 2, and only the low 8 bits of each character survive the byte cast.
        for (int k = 0, m = 0; k < i; m++)
        {
            if (m >= j) {
                m = 0;
            }
            bytes[k] = ((byte)(bytes[k] ^ key.charAt(m)));
            k++;
        }
        return bytes;
    }

}
