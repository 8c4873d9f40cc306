package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ConverterRegistry {
  private static final MultiClassKey lookupKey = new MultiClassKey();

  private final Map<MultiClassKey, DataCodecs<?, ?>> converters = new HashMap<MultiClassKey, DataCodecs<?, ?>>();

  public <T, Z> void registerConverter(Class<T> dataClazz, Class<Z> resourceClazz,
                                       DataCodecs<T, Z> converter) {
    converters.put(new MultiClassKey(dataClazz, resourceClazz), converter);
  }

  public <T, Z> DataCodecs<T, Z> getConverter(Class<T> dataClazz, Class<Z> resourceClazz) {
    DataCodecs<T, Z> result;
    synchronized (lookupKey) {
      lookupKey.set(dataClazz, resourceClazz);
      result = (DataCodecs<T, Z>) converters.get(lookupKey);
    }

    return result != null ? result : (DataCodecs<T, Z>) IdentityConverter.get();
  }
}
