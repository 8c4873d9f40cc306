package unnamed;

import java.io.InputStream;

public class ByteArrayLoaderFactory implements ModelLoaderFactory<byte[]> {
  private final String id;

  public ByteArrayLoaderFactory() {
    this("");
  }

  @Deprecated
  public ByteArrayLoaderFactory(String id) {
    this.id = id;
  }

  @Override
  public DataFetcher<InputStream> buildLoader(byte[] model, int width, int height) {
    return new ByteArrayFetcher(model, this.id);
  }
}
