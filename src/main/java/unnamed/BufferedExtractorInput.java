package unnamed;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.util.Util;

import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;

public final class BufferedExtractorInput implements ExtractorInputStream {

  private static final int INT_BUFFER_SIZE = 64 * 1024;
  private static final int INT_ALLOCATION_MARGIN = 512 * 1024;
  private static final byte[] scratch = new byte[4096];

  private final DataSource dataSource;

  private final long length;

  private long position;
  private byte[] buffer;
  private int bufferPosition;
  private int bufferedLength;

  public BufferedExtractorInput(DataSource dataSource, long position, long length) {
    this.dataSource = dataSource;
    this.position = position;
    this.length = length;
    buffer = new byte[INT_BUFFER_SIZE];
  }


  @Override
  public int read(byte[] target, int offset, int size) throws IOException, InterruptedException {
    int bytesRead = readFromBuffer(target, offset, size);
    if (bytesRead == 0) {
      bytesRead = readSource(target, offset, size, 0, true);
    }
    updatePosition(bytesRead);
    return bytesRead;
  }

  @Override
  public boolean readFullyAllowEof(byte[] target, int offset, int size, boolean allowEndOfInput)
      throws IOException, InterruptedException {
    int remaining = size;
    int bytesRead = readFromBuffer(target, offset, remaining);
    while (bytesRead < remaining && bytesRead != -1) {
      bytesRead = readSource(target, offset, remaining, bytesRead, allowEndOfInput);
    }
    updatePosition(bytesRead);
    return bytesRead != -1;
  }

  @Override
  public void readFully(byte[] target, int offset, int size) throws IOException, InterruptedException {
    readFullyAllowEof(target, offset, size, false);
  }

  @Override
  public int skip(int size) throws IOException, InterruptedException {
    int bytesSkipped = skipBuffered(size);
    if (bytesSkipped == 0) {
      bytesSkipped = readSource(scratch, 0, Math.min(size, scratch.length), 0, true);
    }
    updatePosition(bytesSkipped);
    return bytesSkipped;
  }

  public boolean skipFully(int size, boolean allowEndOfInput) throws IOException, InterruptedException {
    int remaining = size;
    int bytesSkipped = skipBuffered(remaining);
    while (bytesSkipped < remaining && bytesSkipped != -1) {
      byte[] target = scratch;
      int readLength = Math.min(remaining, target.length + bytesSkipped);
      bytesSkipped = readSource(target, -bytesSkipped, readLength, bytesSkipped, allowEndOfInput);
    }
    updatePosition(bytesSkipped);
    return bytesSkipped != -1;
  }

  @Override
  public void skipFully(int size) throws IOException, InterruptedException {
    skipFully(size, false);
  }

  public boolean peekFully(byte[] target, int offset, int size, boolean allowEndOfInput)
      throws IOException, InterruptedException {
    if (advancePeek(size, allowEndOfInput)) {
      System.arraycopy(this.buffer, bufferPosition - size, target, offset, size);
      return true;
    }
    return false;
  }

  @Override
  public void peekFully(byte[] target, int offset, int length)
      throws IOException, InterruptedException {
    peekFully(target, offset, length, false);
  }

  public boolean advancePeek(int length, boolean allowEof) throws IOException, InterruptedException {
    ensureSpaceForPeek(length);
    int bytesPeeked = Math.min(bufferedLength - bufferPosition, length);
    while (bytesPeeked < length) {
      bytesPeeked = readSource(buffer, bufferPosition, length, bytesPeeked, allowEof);
      if (bytesPeeked == -1) {
        return false;
      }
    }
    bufferPosition += length;
    bufferedLength = Math.max(bufferedLength, bufferPosition);
    return true;
  }

  @Override
  public void advancePeekPosition(int length) throws IOException, InterruptedException {
    advancePeek(length, false);
  }

  @Override
  public void resetPeekPosition() {
    bufferPosition = 0;
  }

  @Override
  public long getPosition() {
    return position;
  }

  @Override
  public long getPeekPosition() {
    return position + bufferPosition;
  }

  @Override
  public long getLength() {
    return length;
  }

  private void ensureSpaceForPeek(int length) {
    int requiredLength = bufferPosition + length;
    if (requiredLength > buffer.length) {
      int allocationLength = Util.constrainValue(buffer.length * 2, requiredLength + INT_BUFFER_SIZE,
          requiredLength + INT_ALLOCATION_MARGIN);
      buffer = Arrays.copyOf(buffer, allocationLength);
    }
  }

  private int skipBuffered(int skipLength) {
    skipLength = Math.min(bufferedLength, skipLength);
    trimBuffer(skipLength);
    return skipLength;
  }

  private int readFromBuffer(byte[] target, int offset, int length) {
    if (bufferedLength == 0) {
      return 0;
    }
    length = Math.min(bufferedLength, length);
    System.arraycopy(buffer, 0, target, offset, length);
    trimBuffer(length);
    return length;
  }

  private void trimBuffer(int bytesConsumed) {
    bufferedLength -= bytesConsumed;
    bufferPosition = 0;
    byte[] newBuffer = buffer;
    if (bufferedLength < buffer.length - INT_ALLOCATION_MARGIN) {
      newBuffer = new byte[bufferedLength + INT_BUFFER_SIZE];
    }
    System.arraycopy(buffer, bytesConsumed, newBuffer, 0, bufferedLength);
    buffer = newBuffer;
  }

  private int readSource(byte[] target, int offset, int length, int bytesAlreadyRead,
      boolean allowEndOfInput) throws InterruptedException, IOException {
    if (Thread.interrupted()) {
      throw new InterruptedException();
    }
    int bytesRead = dataSource.read(target, offset + bytesAlreadyRead,
        length - bytesAlreadyRead);
    if (bytesRead == -1) {
      if (bytesAlreadyRead != 0 || !allowEndOfInput) {
        throw new EOFException();
      }
      return -1;
    }
    return bytesAlreadyRead + bytesRead;
  }

  private void updatePosition(int bytesRead) {
    if (bytesRead != -1) {
      position += bytesRead;
    }
  }

}
