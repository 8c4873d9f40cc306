/*
 * Filter stream that XORs every byte read with one fixed key byte, so the same class both decodes
 * and encodes. The key comes from the constructor seed: its digest, MD5 unless the MD5.algorithm
 * property names another, is rendered as hex text and the middle character of that text becomes
 * the key. Both read methods apply the key, the array form in place over only the bytes actually
 * read.
 */
package com.quadavel.course;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class XorInputStream extends FilterInputStream {
    private final byte key;

    public XorInputStream(InputStream in, String seed) {
        super(in);
        String hash = md5Hex(seed);
        // The hex text may start with a minus sign and has no leading zeros, so its length, and
        // with it the middle index, depends on the seed.
        int[] codes = toCharCodes(hash);
        // the XOR key is the middle character of the seed's hex digest
        this.key = (byte) codes[codes.length / 2];
    }

    @Override
    public int read() throws IOException {
        int v = in.read();
        if (v != -1) {
            // Masking keeps the result in 0 to 255, so a decoded byte never collides with the -1
            // end marker.
            return ((v ^ (int) key) & 0xFF);
        }
        return v;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        int v = in.read(b, off, len);
        // End of stream and zero-length reads pass through untouched.
        if (v <= 0) {
            return v;
        }
        for (int i = 0; i < v; i++) {
            // Only the v bytes just filled, starting at off, are changed.
            b[i + off] = (byte) (((int) b[i + off] ^ (int) key) & 0xFF);
        }
        return v;
    }

    private int toCode(char c) {
        return c;
    }

    private int[] toCharCodes(String val) {
        // Null or empty text yields null instead of an array.
        if (val == null || "".equals(val)) {
            return null;
        }
        char[] chars = val.toCharArray();
        int[] results = new int[chars.length];
        for (int i = 0; i < chars.length; i++) {
            results[i] = toCode(chars[i]);
        }
        return results;
    }

    private String md5Hex(String val) {
        if (val == null) {
            return "null";
        }
        String provider = "";
        try {
            // A SecurityException while reading the property is ignored.
            provider = System.getProperty("MD5.algorithm", "MD5");
        } catch (SecurityException se) {
        }
        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance(provider);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        byte[] input = val.getBytes();
        // feeds every prefix of the input into the digest
        for (int i = 0; i < val.length(); i++) {
            md.update(input, 0, i);
        }

        byte[] old = md.digest();
        // BigInteger reads the digest as signed, so a set high bit gives a leading minus sign.
        return new BigInteger(old).toString(16);
    }
}
