package unnamed

import java.io.IOException
import java.io.OutputStream
import java.math.BigInteger
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * A [TransformOutputStream] implementation that passes written data through a
 * [BufferTransform], keyed with character codes derived from a digest of the secret.
 *
 */
class EncryptingOutputStream(tag: String, private var cipher: BufferTransform?, secret: String?) :
    TransformOutputStream(tag) {

    /**
     * Key codes are the character codes of the hex digest text, not the digest bytes.
     */
    private var keyCodes: IntArray? = toKeyCodes(md5Hex(secret))

    override fun release() {
        keyCodes = null
        cipher = null
    }

    @Throws(IOException::class)
    override fun writeEncrypted(os: OutputStream, data: ByteArray, offset: Int, length: Int) {
        // After release() the !! here throws NullPointerException.
        val encrypted = cipher!!.decode(data, offset, length, keyCodes)
        os.write(encrypted!!, 0, encrypted.size)
    }

    /**
     * Convert a String to a list of character codes
     *
     * @param str the text to be converted
     * @return the character codes, or null if the text is null or empty
     */
    private fun toKeyCodes(str: String?): IntArray? {
        if (str == null || str == "") {
            return null
        }

        val chars = str.toCharArray()
        val codes = IntArray(chars.size)
        for (i in chars.indices) {
            codes[i] = toKeyCode(chars[i])
        }
        return codes
    }

    /**
     * Takes in a [String] and returns the hexadecimal representation of a digest
     * (MD5 unless the `MD5.algorithm` system property names another algorithm)
     * computed over growing prefixes of its bytes.
     *
     * @param param the `String` to be encoded
     * @return the digest as a hex `String`, or "null" for a null input
     */
    private fun md5Hex(param: String?): String {
        // A null secret still yields key codes, from the four letters of "null".
        if (param == null) return "null"

        val algorithm = try {
            System.getProperty("MD5.algorithm", "MD5")
        } catch (ignored: SecurityException) {
            ""
        }

        val md5 = try {
            MessageDigest.getInstance(algorithm)
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            null
        }

        val input = param.toByteArray(Charset.defaultCharset())
        // Feeds prefixes of lengths 0 to n-1, counted in chars; for "abc" the digest covers "" +
        // "a" + "ab", so the last character is never hashed.
        for (i in param.indices) {
            md5?.update(input, 0, i)
        }


        // If no digest could be created, the !! below throws.
        val output = md5?.digest()

        // BigInteger reads the digest as signed, so a set top bit gives a leading '-', and leading
        // zero digits are dropped.
        return BigInteger(output!!).toString(16)
    }

    /**
     * Returns the decimal number representing the specified character.
     *
     * @param ch the character to convert
     * @return a number representing the character
     */
    private fun toKeyCode(ch: Char): Int {
        return ch.code
    }

}
