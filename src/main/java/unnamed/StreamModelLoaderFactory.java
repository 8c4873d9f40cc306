package unnamed;

import java.io.InputStream;

/**
 * Loads models as InputStreams, reusing an equal model from the cache when one is given.
 */
public class StreamModelLoaderFactory implements ModelLoader<ImageSource, InputStream> {
  private final ModelCache<ImageSource, ImageSource> modelCache;

  public StreamModelLoaderFactory() {
    this(null);
  }

  public StreamModelLoaderFactory(ModelCache<ImageSource, ImageSource> modelCache) {
    this.modelCache = modelCache;
  }

  @Override
  public DataFetcher<InputStream> buildLoadData(ImageSource model, int width, int height) {
    if (modelCache != null) {
      ImageSource cachedModel = modelCache.get(model, 0, 0);
      if (cachedModel == null) {
        modelCache.put(model, 0, 0, model);
      } else {
        model = cachedModel;
      }
    }
    return new StreamFetcher(model);
  }
}
