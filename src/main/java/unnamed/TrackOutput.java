package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.IOException;

public interface TrackOutput {

  void sink(Format format);

  int sink(ExtractorInputStream input, int length, boolean allowEnd) throws IOException, InterruptedException;

  void flush(ParsableByteArray data, int length);

  void flush(long time, int flags, int size, int offset, byte[] key);
}
