package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Md5Util {
    private static final char[] HEX_CHARS = new char[]{
        '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static String md5Hex(byte[] data) {
        return md5HexOf("MD5", data);
    }

    private static MessageDigest getDigest(String algorithm) {
        try {
            return MessageDigest.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException("Could not find MessageDigest with algorithm \"" + algorithm + "\"", e);
        }
    }

    private static byte[] digest(String algorithm, byte[] data) {
        return getDigest(algorithm).digest(data);
    }

    private static String md5HexOf(String algorithm, byte[] data) {
        char[] hexChars = digestToChars(algorithm, data);
        return new String(hexChars);
    }

    private static char[] digestToChars(String algorithm, byte[] data) {
        byte[] digest = digest(algorithm, data);
        return toHexChars(digest);
    }

    private static char[] toHexChars(byte[] digest) {
        char[] hexChars = new char[32];
        for (int i = 0; i < hexChars.length; i += 2) {
            byte b = digest[i / 2];
            hexChars[i] = HEX_CHARS[(b >>> 4) & 0x0F];
            hexChars[i + 1] = HEX_CHARS[b & 0x0F];
        }
        return hexChars;
    }
}
