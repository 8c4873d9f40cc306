package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

/**
 * Collects the bytes of one line; {@link #toString()} decodes them in the owner's charset and
 * drops a trailing carriage return.
 */
class TrimmingOutputStream extends ByteArrayOutputStream {

  final LineReader owner;

  TrimmingOutputStream(LineReader owner, int maxLineLength) {
    super(maxLineLength);
    this.owner = owner;
  }

  @Override
  public String toString() {
    int length = count;
    if (length > 0 && buf[length - 1] == '\r') {
      length--;
    }
    try {
      return new String(buf, 0, length, LineReader.getCharset(owner).name());
    } catch (UnsupportedEncodingException e) {
      throw new AssertionError(e);
    }
  }
}
