/*
 * Input stream wrapper that, after mark(readLimit), lets at most readLimit bytes be read or
 * skipped and caps available() at that budget until reset. Each read or skip first clamps its
 * request to the remaining budget, then subtracts what was actually consumed.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class LimitedInputStream extends FilterInputStream {
  /**
   * Remaining byte budget; Integer.MIN_VALUE means no limit, and 0 means the budget is spent.
   */
  private int markLimit = Integer.MIN_VALUE;

  public LimitedInputStream(InputStream in) {
    super(in);
  }
  @Override
  public void mark(int readLimit) {
    super.mark(readLimit);
    markLimit = readLimit;
  }

  @Override
  public int read() throws IOException {
    // A spent budget reports end of stream without touching the underlying stream.
    long requestSize = clampToLimit(1);
    if (requestSize == -1) {
      return -1;
    }
    int read = super.read();
    decrementLimit(1);
    return read;
  }

  @Override
  public int read(byte[] bytes, int byteOffset, int byteCount) throws IOException {
    byteCount = (int) clampToLimit(byteCount);
    if (byteCount == -1) {
      return -1;
    }
    int read = super.read(bytes, byteOffset, byteCount);
    // Subtracts the actual count, which may be less than requested; a -1 at end of stream leaves
    // the budget unchanged.
    decrementLimit(read);
    return read;
  }

  @Override
  public void reset() throws IOException {
    super.reset();
    // reset removes the limit entirely instead of restoring the earlier budget.
    markLimit = Integer.MIN_VALUE;
  }

  @Override
  public long skip(long byteCount) throws IOException {
    byteCount = clampToLimit(byteCount);
    if (byteCount == -1) {
      return -1;
    }
    long skipped = super.skip(byteCount);
    decrementLimit(skipped);
    return skipped;
  }

  @Override
  public int available() throws IOException {
    return markLimit == Integer.MIN_VALUE ? super.available() : Math.min(markLimit, super.available());
  }

  /**
   * For example, after mark(10) and 7 bytes read, markLimit is 3: a request for 8 becomes 3, and
   * once those are read the next request returns -1.
   */
  private long clampToLimit(long requestSize) {
    if (markLimit == 0) {
      return -1;
    }
    if (markLimit != Integer.MIN_VALUE && requestSize > markLimit) {
      return markLimit;
    }
    return requestSize;
  }

  private void decrementLimit(long readBytes) {
    if (markLimit != Integer.MIN_VALUE && readBytes != -1) {
      markLimit -= (int) readBytes;
    }
  }
}
