/*
 * Maps a pair of data and resource classes to a Glide ResourceTranscoder. registerConverter stores
 * each pair under a new MultiClassKey, while getConverter reuses one shared key for lookups and
 * falls back to UnitTranscoder when nothing is registered.
 */
package unnamed;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;
import com.bumptech.glide.util.MultiClassKey;

import java.util.HashMap;
import java.util.Map;

public class ConverterRegistry {
  /**
   * One static key shared by all instances and refilled on each lookup; the lock on it keeps two
   * lookups from overwriting it mid-get.
   */
  private static final MultiClassKey lookupKey = new MultiClassKey();

  private final Map<MultiClassKey, ResourceTranscoder<?, ?>> converters = new HashMap<MultiClassKey, ResourceTranscoder<?, ?>>();

  public <T, Z> void registerConverter(Class<T> dataClazz, Class<Z> resourceClazz,
                                       ResourceTranscoder<T, Z> converter) {
    converters.put(new MultiClassKey(dataClazz, resourceClazz), converter);
  }

  public <T, Z> ResourceTranscoder<T, Z> getConverter(Class<T> dataClazz, Class<Z> resourceClazz) {
    ResourceTranscoder<T, Z> result;
    synchronized (lookupKey) {
      lookupKey.set(dataClazz, resourceClazz);
      result = (ResourceTranscoder<T, Z>) converters.get(lookupKey);
    }

    // A missing pair returns UnitTranscoder, which passes the resource through unchanged.
    return result != null ? result : (ResourceTranscoder<T, Z>) UnitTranscoder.get();
  }
}
