/*
 * Contract for decoding a byte sample using rate, size and sequence parameters.
 */
package unnamed;

public interface BufferTransform {
    byte[] decode(byte[] sample, int sampleRate, int sampleSize, int[] sequence);
}
