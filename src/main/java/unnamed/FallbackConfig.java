package unnamed;

/**
 * Upload settings bundled with the app: the address from the default config, no key, on.
 */
public class FallbackConfig implements ConfigSource {
    private final String url;

    public FallbackConfig(String url) {
        this.url = url;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public int getInt(String key, int defVal) {
        return defVal;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String getKey() {
        return "";
    }
}
