package unnamed;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;

import java.io.InputStream;

/**
 * Loads models as InputStreams, reusing an equal model from the cache when one is given.
 */
public class StreamModelLoaderFactory implements ModelLoader<GlideUrl, InputStream> {
  private final ModelCache<GlideUrl, GlideUrl> modelCache;

  public StreamModelLoaderFactory() {
    this(null);
  }

  public StreamModelLoaderFactory(ModelCache<GlideUrl, GlideUrl> modelCache) {
    this.modelCache = modelCache;
  }

  @Override
  public DataFetcher<InputStream> getResourceFetcher(GlideUrl model, int width, int height) {
    if (modelCache != null) {
      GlideUrl cachedModel = modelCache.get(model, 0, 0);
      if (cachedModel == null) {
        modelCache.put(model, 0, 0, model);
      } else {
        model = cachedModel;
      }
    }
    return new HttpUrlFetcher(model);
  }
}
