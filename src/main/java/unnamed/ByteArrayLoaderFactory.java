/*
 * Glide stream loader for byte-array models. It wraps each array in a ByteArrayFetcher tagged with
 * this loader's fixed id and ignores the width and height hints.
 */
package unnamed;

import com.bumptech.glide.load.data.ByteArrayFetcher;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.stream.StreamModelLoader;

import java.io.InputStream;

public class ByteArrayLoaderFactory implements StreamModelLoader<byte[]> {
  private final String id;

  public ByteArrayLoaderFactory() {
    // The no-argument form uses an empty id.
    this("");
  }

  @Deprecated
  public ByteArrayLoaderFactory(String id) {
    this.id = id;
  }

  @Override
  public DataFetcher<InputStream> getResourceFetcher(byte[] model, int width, int height) {
    return new ByteArrayFetcher(model, this.id);
  }
}
