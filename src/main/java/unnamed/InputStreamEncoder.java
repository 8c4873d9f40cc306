package unnamed;

import com.bumptech.glide.util.ByteArrayPool;

import android.util.Log;

import com.bumptech.glide.load.Encoder;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies an InputStream onto an OutputStream.
 */
public class InputStreamEncoder implements Encoder<InputStream> {
  private static final String TAG = "StreamEncoder";

  @Override
  public String getId() {
    return "";
  }

  @Override
  public boolean encode(InputStream data, OutputStream os) {
    byte[] buffer = ByteArrayPool.get().getBytes();
    boolean success = false;
    try {
      int read = -1;
      while ((read = data.read(buffer)) != -1) {
        os.write(buffer, 0, read);
      }
      success = true;
    } catch (IOException e) {
      if (Log.isLoggable(TAG, Log.DEBUG)) {
        Log.d(TAG, "Failed to encode data onto the OutputStream", e);
      }
    } finally {
      ByteArrayPool.get().releaseBytes(buffer);
    }
    return success;
  }
}
