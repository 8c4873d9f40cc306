package unnamed;

/**
 * Standard MD5 Digest utility class.
 */
public class Md5Digest {
	/** The four MD5 state words A, B, C and D. */
	private long[] m_state = new long[4];
	/** Low and high order words of the message length in bits. */
	private long[] m_counts = new long[2];
	/** Input bytes not yet processed as a full 64-byte block. */
	private byte m_buffer[] = new byte[64];
	/** The MD5 digest is stored in this array */
	private byte[] m_digest = new byte[16];
	public String digestHex;

	/** Constructs a new Md5Digest and sets it to its default state. */
	public Md5Digest() {
		reset();
	}

	/**
	 * Reduces a String to a 128-bit MD5 hash.
	 *
	 * @param s
	 *            The string to hash
	 * @return The hex-encoded MD5 hash of the given String.
	 */
	public String hash(String s) {
		this.reset();
		byte[] bytes = s.getBytes();
		update(bytes, bytes.length);
		pad();
		this.digestHex = "";
		for (int i = 0; i < 16; i++) {
			this.digestHex += byteToHex(m_digest[i]);
		}
		return digestHex;
	}

	/**
	 * Resets the bit count and loads the initial state.
	 *
	 */
	private void reset() {
		m_counts[0] = 0;
		m_counts[1] = 0;
		// Load magic initialization constants.
		m_state[0] = 0x67452301L;
		m_state[1] = 0xefcdab89L;
		m_state[2] = 0x98badcfeL;
		m_state[3] = 0x10325476L;
	}

	/**
	 * One MD5 step using auxiliary function F.
	 *
	 * @param a
	 *            the state word being updated
	 * @param b
	 *            second state word
	 * @param c
	 *            third state word
	 * @param d
	 *            fourth state word
	 * @param x
	 *            message word
	 * @param s
	 *            rotation amount
	 * @param ac
	 *            additive constant
	 * @return the new value of a
	 */
	private long stepF(long a, long b, long c, long d, long x, long s, long ac) {
		a += auxF(b, c, d) + x + ac;
		a = (int) a << s | (int) a >>> (32 - s);
		a += b;
		return a;
	}

	/**
	 * One MD5 step using auxiliary function G.
	 *
	 * @param a
	 *            the state word being updated
	 * @param b
	 *            second state word
	 * @param c
	 *            third state word
	 * @param d
	 *            fourth state word
	 * @param x
	 *            message word
	 * @param s
	 *            rotation amount
	 * @param ac
	 *            additive constant
	 * @return the new value of a
	 */
	private long stepG(long a, long b, long c, long d, long x, long s, long ac) {
		a += auxG(b, c, d) + x + ac;
		a = (int) a << s | (int) a >>> (32 - s);
		a += b;
		return a;
	}

	/**
	 * One MD5 step using auxiliary function H.
	 *
	 * @param a
	 *            the state word being updated
	 * @param b
	 *            second state word
	 * @param c
	 *            third state word
	 * @param d
	 *            fourth state word
	 * @param x
	 *            message word
	 * @param s
	 *            rotation amount
	 * @param ac
	 *            additive constant
	 * @return the new value of a
	 */
	private long stepH(long a, long b, long c, long d, long x, long s, long ac) {
		a += auxH(b, c, d) + x + ac;
		a = (int) a << s | (int) a >>> (32 - s);
		a += b;
		return a;
	}

	/**
	 * One MD5 step using auxiliary function I.
	 *
	 * @param a
	 *            the state word being updated
	 * @param b
	 *            second state word
	 * @param c
	 *            third state word
	 * @param d
	 *            fourth state word
	 * @param x
	 *            message word
	 * @param s
	 *            rotation amount
	 * @param ac
	 *            additive constant
	 * @return the new value of a
	 */
	private long stepI(long a, long b, long c, long d, long x, long s, long ac) {
		a += auxI(b, c, d) + x + ac;
		a = (int) a << s | (int) a >>> (32 - s);
		a += b;
		return a;
	}

	/**
	 * Auxiliary function F.
	 */
	private long auxF(long x, long y, long z) {
		return (x & y) | (~x & z);
	}

	/**
	 * Auxiliary function G.
	 */
	private long auxG(long x, long y, long z) {
		return (x & z) | (y & ~z);
	}

	/**
	 * Auxiliary function H.
	 */
	private long auxH(long x, long y, long z) {
		return x ^ y ^ z;
	}

	/**
	 * Auxiliary function I.
	 */
	private long auxI(long x, long y, long z) {
		return y ^ (x | ~z);
	}

	/**
	 * Feeds bytes into the digest, processing every completed block.
	 *
	 * @param input
	 *            the input bytes
	 * @param len
	 *            the number of bytes to use
	 */
	private void update(byte[] input, int len) {
		byte[] block = new byte[64];
		// compute number of bytes mod 64.
		int index = (int) (m_counts[0] >>> 3) & 0x3F;
		// update number of bits
		long num = len << 3;
		m_counts[0] += num;
		if (m_counts[0] < num) {
			m_counts[1] += 1;
		}
		m_counts[1] += len >>> 29;
		int partLen = 64 - index;
		int i = 0;
		// transform bytes as much as possible.
		if (len >= partLen) {
			copyBytes(m_buffer, input, index, 0, partLen);
			processBlock(m_buffer);
			for (i = partLen; i + 63 < len; i += 64) {
				copyBytes(block, input, 0, i, 64);
				processBlock(block);
			}
			index = 0;
		}
		// buffer input bytes starting at last point
		copyBytes(m_buffer, input, index, i, len - i);
	}

	/**
	 * Pads the message, appends its bit count and stores the digest. Should be
	 * called after update.
	 */
	private void pad() {
		// save number of bits
		byte[] temp = new byte[8];
		encode(temp, m_counts, 8);
		// pad out to 56 mod 64.
		int index = (int) (m_counts[0] >>> 3) & 0x3f;
		int padLen = (index < 56) ? (56 - index) : (120 - index);
		update(PADDING, padLen);
		update(temp, 8);
		// encode state...
		encode(m_digest, m_state, 16);
	}

	/**
	 * Copies the given number of bytes from src to dest.
	 *
	 * @param dest
	 *            destination array
	 * @param src
	 *            source array
	 * @param destPos
	 *            start position in destination array
	 * @param srcPos
	 *            start position in source array
	 * @param numToCopy
	 *            number of bytes to be copied
	 */
	private void copyBytes(byte[] dest, byte[] src, int destPos, int srcPos,
			int numToCopy) {
		for (int i = 0; i < numToCopy; i++) {
			dest[destPos + i] = src[srcPos + i];
		}
	}

	/**
	 * Transforms the state with one 64-byte block.
	 *
	 * @param input
	 *            the block to process
	 */
	private void processBlock(byte[] input) {
		long a = m_state[0];
		long b = m_state[1];
		long c = m_state[2];
		long d = m_state[3];
		long x[] = new long[16];
		decode(x, input, 64);
		a = stepF(a, b, c, d, x[0], 7, 0xd76aa478L); /* 1 */
		d = stepF(d, a, b, c, x[1], 12, 0xe8c7b756L); /* 2 */
		c = stepF(c, d, a, b, x[2], 17, 0x242070dbL); /* 3 */
		b = stepF(b, c, d, a, x[3], 22, 0xc1bdceeeL); /* 4 */
		a = stepF(a, b, c, d, x[4], 7, 0xf57c0fafL); /* 5 */
		d = stepF(d, a, b, c, x[5], 12, 0x4787c62aL); /* 6 */
		c = stepF(c, d, a, b, x[6], 17, 0xa8304613L); /* 7 */
		b = stepF(b, c, d, a, x[7], 22, 0xfd469501L); /* 8 */
		a = stepF(a, b, c, d, x[8], 7, 0x698098d8L); /* 9 */
		d = stepF(d, a, b, c, x[9], 12, 0x8b44f7afL); /* 10 */
		c = stepF(c, d, a, b, x[10], 17, 0xffff5bb1L); /* 11 */
		b = stepF(b, c, d, a, x[11], 22, 0x895cd7beL); /* 12 */
		a = stepF(a, b, c, d, x[12], 7, 0x6b901122L); /* 13 */
		d = stepF(d, a, b, c, x[13], 12, 0xfd987193L); /* 14 */
		c = stepF(c, d, a, b, x[14], 17, 0xa679438eL); /* 15 */
		b = stepF(b, c, d, a, x[15], 22, 0x49b40821L); /* 16 */
		a = stepG(a, b, c, d, x[1], 5, 0xf61e2562L); /* 17 */
		d = stepG(d, a, b, c, x[6], 9, 0xc040b340L); /* 18 */
		c = stepG(c, d, a, b, x[11], 14, 0x265e5a51L); /* 19 */
		b = stepG(b, c, d, a, x[0], 20, 0xe9b6c7aaL); /* 20 */
		a = stepG(a, b, c, d, x[5], 5, 0xd62f105dL); /* 21 */
		d = stepG(d, a, b, c, x[10], 9, 0x02441453L); /* 22 */
		c = stepG(c, d, a, b, x[15], 14, 0xd8a1e681L); /* 23 */
		b = stepG(b, c, d, a, x[4], 20, 0xe7d3fbc8L); /* 24 */
		a = stepG(a, b, c, d, x[9], 5, 0x21e1cde6L); /* 25 */
		d = stepG(d, a, b, c, x[14], 9, 0xc33707d6L); /* 26 */
		c = stepG(c, d, a, b, x[3], 14, 0xf4d50d87L); /* 27 */
		b = stepG(b, c, d, a, x[8], 20, 0x455a14edL); /* 28 */
		a = stepG(a, b, c, d, x[13], 5, 0xa9e3e905L); /* 29 */
		d = stepG(d, a, b, c, x[2], 9, 0xfcefa3f8L); /* 30 */
		c = stepG(c, d, a, b, x[7], 14, 0x676f02d9L); /* 31 */
		b = stepG(b, c, d, a, x[12], 20, 0x8d2a4c8aL); /* 32 */
		a = stepH(a, b, c, d, x[5], 4, 0xfffa3942L); /* 33 */
		d = stepH(d, a, b, c, x[8], 11, 0x8771f681L); /* 34 */
		c = stepH(c, d, a, b, x[11], 16, 0x6d9d6122L); /* 35 */
		b = stepH(b, c, d, a, x[14], 23, 0xfde5380cL); /* 36 */
		a = stepH(a, b, c, d, x[1], 4, 0xa4beea44L); /* 37 */
		d = stepH(d, a, b, c, x[4], 11, 0x4bdecfa9L); /* 38 */
		c = stepH(c, d, a, b, x[7], 16, 0xf6bb4b60L); /* 39 */
		b = stepH(b, c, d, a, x[10], 23, 0xbebfbc70L); /* 40 */
		a = stepH(a, b, c, d, x[13], 4, 0x289b7ec6L); /* 41 */
		d = stepH(d, a, b, c, x[0], 11, 0xeaa127faL); /* 42 */
		c = stepH(c, d, a, b, x[3], 16, 0xd4ef3085L); /* 43 */
		b = stepH(b, c, d, a, x[6], 23, 0x04881d05L); /* 44 */
		a = stepH(a, b, c, d, x[9], 4, 0xd9d4d039L); /* 45 */
		d = stepH(d, a, b, c, x[12], 11, 0xe6db99e5L); /* 46 */
		c = stepH(c, d, a, b, x[15], 16, 0x1fa27cf8L); /* 47 */
		b = stepH(b, c, d, a, x[2], 23, 0xc4ac5665L); /* 48 */
		a = stepI(a, b, c, d, x[0], 6, 0xf4292244L); /* 49 */
		d = stepI(d, a, b, c, x[7], 10, 0x432aff97L); /* 50 */
		c = stepI(c, d, a, b, x[14], 15, 0xab9423a7L); /* 51 */
		b = stepI(b, c, d, a, x[5], 21, 0xfc93a039L); /* 52 */
		a = stepI(a, b, c, d, x[12], 6, 0x655b59c3L); /* 53 */
		d = stepI(d, a, b, c, x[3], 10, 0x8f0ccc92L); /* 54 */
		c = stepI(c, d, a, b, x[10], 15, 0xffeff47dL); /* 55 */
		b = stepI(b, c, d, a, x[1], 21, 0x85845dd1L); /* 56 */
		a = stepI(a, b, c, d, x[8], 6, 0x6fa87e4fL); /* 57 */
		d = stepI(d, a, b, c, x[15], 10, 0xfe2ce6e0L); /* 58 */
		c = stepI(c, d, a, b, x[6], 15, 0xa3014314L); /* 59 */
		b = stepI(b, c, d, a, x[13], 21, 0x4e0811a1L); /* 60 */
		a = stepI(a, b, c, d, x[4], 6, 0xf7537e82L); /* 61 */
		d = stepI(d, a, b, c, x[11], 10, 0xbd3af235L); /* 62 */
		c = stepI(c, d, a, b, x[2], 15, 0x2ad7d2bbL); /* 63 */
		b = stepI(b, c, d, a, x[9], 21, 0xeb86d391L); /* 64 */
		m_state[0] += a;
		m_state[1] += b;
		m_state[2] += c;
		m_state[3] += d;
	}

	/**
	 * Writes the low 32 bits of each long as four little-endian bytes.
	 *
	 * @param output
	 *            destination bytes
	 * @param input
	 *            source words
	 * @param len
	 *            number of bytes to write
	 */
	private void encode(byte[] output, long[] input, int len) {
		int i, j;
		for (i = 0, j = 0; j < len; i++, j += 4) {
			output[j] = (byte) (input[i] & 0xff);
			output[j + 1] = (byte) ((input[i] >>> 8) & 0xff);
			output[j + 2] = (byte) ((input[i] >>> 16) & 0xff);
			output[j + 3] = (byte) ((input[i] >>> 24) & 0xff);
		}
	}

	/**
	 * Reads little-endian groups of four bytes into unsigned 32-bit words.
	 *
	 * @param output
	 *            destination words
	 * @param input
	 *            source bytes
	 * @param len
	 *            number of bytes to read
	 */
	private void decode(long[] output, byte[] input, int len) {
		int i, j;
		for (i = 0, j = 0; j < len; i++, j += 4) {
			output[i] = toUnsigned(input[j]) | (toUnsigned(input[j + 1]) << 8)
					| (toUnsigned(input[j + 2]) << 16)
					| (toUnsigned(input[j + 3]) << 24);
		}
	}

	/**
	 * Returns the unsigned value of a byte.
	 *
	 * @param someByte
	 *            the byte
	 * @return its value in the range 0 to 255
	 */
	public static long toUnsigned(byte someByte) {
		return (long) someByte < 0 ? someByte & 0xff : someByte;
	}

	/**
	 * Converts a byte to its hex equivalent.
	 *
	 * @param b
	 *            A byte.
	 * @return An (uppercase) hex string.
	 */
	public static String byteToHex(byte b) {
		char[] table = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A',
				'B', 'C', 'D', 'E', 'F'};
		char high = table[(b >>> 4) & 0xF];
		char low = table[b & 0xF];
		char[] pair = {high, low};
		return new String(pair);
	}

	/**
	 * MD5 padding: a single 1 bit followed by zeros.
	 */
	static final byte[] PADDING = {(byte) 128, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, 0, 0};

	public static String hashHex(String str) {
		if (str == null) {
			return null;
		}
		return new Md5Digest().hash(str).toLowerCase();
	}
}
