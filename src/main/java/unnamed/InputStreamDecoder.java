package unnamed;

import com.bumptech.glide.load.model.ImageVideoWrapper;
import com.bumptech.glide.load.resource.gifbitmap.GifBitmapWrapper;

import java.io.IOException;
import java.io.InputStream;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

public class InputStreamDecoder implements ResourceDecoder<InputStream, GifBitmapWrapper> {
  private final ResourceDecoder<ImageVideoWrapper, GifBitmapWrapper> streamDecoder;

  public InputStreamDecoder(ResourceDecoder<ImageVideoWrapper, GifBitmapWrapper> streamDecoder) {
    this.streamDecoder = streamDecoder;
  }

  @Override
  public Resource<GifBitmapWrapper> decode(InputStream source, int width, int height) throws IOException {
    ImageVideoWrapper bufferedStream = new ImageVideoWrapper(source, null);
    return streamDecoder.decode(bufferedStream, width, height);
  }

  @Override
  public String getId() {
    return streamDecoder.getId();
  }
}
