/*
 * Answers config queries by asking a PrimaryConfig first and a FallbackConfig second. Both are
 * created lazily from the AppHost on first use. isEnabled needs both sources enabled. The URL is
 * resolved once, falls back to a built-in collect address, and is then cached in cachedUrl.
 */
package unnamed;

import android.text.TextUtils;

public class ChainedConfig implements ConfigSource {
    AppHost context;
    PrimaryConfig primaryConfig;
    FallbackConfig fallbackConfig;

    /**
     * url
     */
    String cachedUrl;

    public ChainedConfig(AppHost context) {
        this.context = context;
    }

    @Override
    public boolean isEnabled() {
        // The fallback is checked first, so a disabled fallback returns false before the primary
        // config is ever created.
        if (!getFallbackConfig().isEnabled()) return false;
        if (!getPrimaryConfig().isEnabled()) return false;
        return true;
    }

    @Override
    public int getInt(String key, int defVal) {
        // A primary value equal to defVal counts as absent. For example, with defVal 0, a primary
        // 0 goes on to the fallback, so the primary cannot force the default over a fallback
        // value.
        int val = getPrimaryConfig().getInt(key, defVal);
        if (val != defVal) return val;
        return getFallbackConfig().getInt(key, defVal);
    }

    @Override
    public String getUrl() {
        // Once non-empty, cachedUrl is returned on every later call, and this class never resets
        // it.
        if (!TextUtils.isEmpty(cachedUrl)) {
            return cachedUrl;
        }

        cachedUrl = getPrimaryConfig().getUrl();
        if (!TextUtils.isEmpty(cachedUrl)) {
            return cachedUrl;
        }

        cachedUrl = getFallbackConfig().getUrl();

        if (TextUtils.isEmpty(cachedUrl)) {
            //默认url
            cachedUrl = "http://collect.example/stats/collect";
        }
        return cachedUrl;
    }

    @Override
    public String getKey() {
        String key = getPrimaryConfig().getKey();
        // A null or empty primary key defers to the fallback, whose key may itself be empty.
        if (!TextUtils.isEmpty(key)) return key;
        return getFallbackConfig().getKey();
    }

    /** The process that uploads ("up_db_data_process" in the bundled config); empty means the main one. */
    public String getProcessName() {
        // Reads the bundled JSON config on every call, since nothing here caches the result.
        return com.calleto.android.RawJsonConfig.loadDefaultConfig(context.getContext()).optString("up_db_data_process", "");
    }

    public PrimaryConfig getPrimaryConfig() {
        if (primaryConfig == null) {
            primaryConfig = new PrimaryConfig(context);
        }
        return primaryConfig;
    }

    public FallbackConfig getFallbackConfig() {
        if (fallbackConfig == null) {
            // The fallback captures the host URL at first use, so later changes to
            // context.getUrl() are not seen.
            fallbackConfig = new FallbackConfig(context.getUrl());
        }
        return fallbackConfig;
    }
}
