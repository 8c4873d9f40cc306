package unnamed;

import java.io.IOException;
import java.io.InputStream;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

public class InputStreamDecoder implements ResourceDecoder<InputStream, GifDrawable> {
  private final ResourceDecoder<BufferedStream, GifDrawable> streamDecoder;

  public InputStreamDecoder(ResourceDecoder<BufferedStream, GifDrawable> streamDecoder) {
    this.streamDecoder = streamDecoder;
  }

  @Override
  public Resource<GifDrawable> decode(InputStream source, int width, int height) throws IOException {
    BufferedStream bufferedStream = new BufferedStream(source, null);
    return streamDecoder.decode(bufferedStream, width, height);
  }

  @Override
  public String getId() {
    return streamDecoder.getId();
  }
}
