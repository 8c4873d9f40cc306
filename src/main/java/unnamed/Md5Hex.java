package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Operations to simplify common {@link MessageDigest} tasks.
 */
public final class Md5Hex {

    /**
     * Used to build output as Hex
     */
    private static final char[] DIGITS_LOWER = {'0', '1', '2', '3', '4', '5',
            '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    private static char[] digestToChars(final String algorithm, final byte[] data) {
        return encodeHex(digest2(algorithm, data));
    }

    public static String md5Hex(final byte[] data) {
        return digestToHexString("MD5", data);
    }

    /**
     * Returns a <code>MessageDigest</code> for the given <code>algorithm</code>.
     *
     * @param algorithm the name of the algorithm requested.
     * @return A digest instance for the given algorithm.
     * @see MessageDigest#getInstance(String)
     */
    private static MessageDigest getDigest(final String algorithm) {
        // Every Java platform must support MD5, so the exception is not expected for this class's
        // only caller.
        try {
            return MessageDigest.getInstance(algorithm);
        } catch (final NoSuchAlgorithmException e) {
            throw new IllegalStateException(
                    "Could not find MessageDigest with algorithm \"" + algorithm + "\"", e);
        }
    }

    private static byte[] digest2(final String algorithm, final byte[] data) {
        return getDigest(algorithm).digest(data);
    }

    private static String digestToHexString(final String algorithm, final byte[] data) {
        return new String(digestToChars(algorithm, data));
    }

    /**
     * Encodes the first 16 bytes as 32 lowercase hex characters.
     */
    private static char[] encodeHex(byte[] data) {

        // MD5 always yields 16 bytes, so 32 characters fit exactly. Shorter input would throw
        // ArrayIndexOutOfBoundsException, and bytes past the sixteenth are ignored.
        final char[] out = new char[32];

        // two characters form the hex value.
        for (int j = 0; j < out.length; j += 2) {
            byte b = data[j / 2];
            // b is sign-extended to int before the shift, and the mask keeps only the high nibble.
            // For example, (byte) 0xA7 becomes 0xFFFFFFA7, then 0x0FFFFFFA, then 0xA, which gives
            // "a7".
            out[j] = DIGITS_LOWER[b >>> 4 & 0xF];
            out[j + 1] = DIGITS_LOWER[b & 0xF];
        }

        return out;
    }

}
