package unnamed;

import java.io.IOException;

/**
 * Input that can be read, peeked and skipped.
 */
public interface ExtractorInputStream {

  /**
   * Returns the current read position.
   */
  long getPosition();

  /**
   * Returns the peek position.
   */
  long getPeekPosition();

  /**
   * Returns the length of the input, or the unset length if it is not known.
   */
  long getLength();

  /**
   * Resets the peek position to the read position.
   */
  void resetPeekPosition();

  /**
   * Advances the peek position by {@code length} bytes.
   */
  void advancePeekPosition(int length) throws IOException, InterruptedException;

  /**
   * Peeks {@code length} bytes into {@code target}, advancing the peek position.
   */
  void peekFully(byte[] target, int offset, int length)
      throws IOException, InterruptedException;

  /**
   * Reads {@code length} bytes into {@code target}.
   */
  void readFully(byte[] target, int offset, int length)
      throws IOException, InterruptedException;

  /**
   * Reads {@code length} bytes into {@code target}. If {@code allowEndOfInput} is true, false is
   * returned when the end of input is reached first.
   */
  boolean readFullyAllowEof(
      byte[] target, int offset, int length, boolean allowEndOfInput)
      throws IOException, InterruptedException;

  /**
   * Skips up to {@code length} bytes and returns the number of bytes skipped.
   */
  int skip(int length) throws IOException, InterruptedException;

  /**
   * Skips {@code length} bytes.
   */
  void skipFully(int length) throws IOException, InterruptedException;

  /**
   * Reads up to {@code length} bytes into {@code target} and returns the number of bytes read.
   */
  int read(byte[] target, int offset, int length) throws IOException, InterruptedException;

}
