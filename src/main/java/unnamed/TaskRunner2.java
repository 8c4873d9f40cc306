package unnamed;

import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.PositionHolder;

import java.io.IOException;

public interface TaskRunner2 {

  /**
   * Reads from the input.
   *
   * @param input The input to read from.
   * @param seekPosition Holder for a position to seek to.
   * @return A result code.
   * @throws IOException If an error occurs reading from the input.
   * @throws InterruptedException If the thread is interrupted.
   */
  int read(ExtractorInputStream input, PositionHolder seekPosition)
      throws IOException, InterruptedException;

  /**
   * Initializes this instance with an output.
   *
   * @param output The output to use.
   */
  void init(ExtractorOutput output);

  /**
   * Notifies this instance of a seek.
   *
   * @param position The byte offset of the new position.
   * @param timeUs The seek time in microseconds.
   */
  void seek(long position, long timeUs);

  /**
   * Checks whether the input is supported.
   *
   * @param input The input to check.
   * @return Whether the input is supported.
   * @throws IOException If an error occurs reading from the input.
   * @throws InterruptedException If the thread is interrupted.
   */
  boolean sniff(ExtractorInputStream input) throws IOException, InterruptedException;

  /**
   * Releases any held resources.
   */
  void release();

}
