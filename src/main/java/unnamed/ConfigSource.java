package unnamed;

/**
 * Upload settings: on/off, numbers by key, server address and key.
 */
public interface ConfigSource {
    boolean isEnabled();

    int getInt(String key, int defVal);

    String getUrl();

    String getKey();
}
