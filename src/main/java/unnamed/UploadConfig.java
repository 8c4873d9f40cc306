package unnamed;

/**
 * Upload batching as DownloadStats: getState() is the batch size, getPosition() and
 * getTotalBytes() the delays on a fast and a slow network, getBufferPercent() the queued count
 * that sends at once. Values come from the upload settings, with these defaults.
 */
class UploadConfig implements DownloadStats {
    private final AppHost host;

    UploadConfig(AppHost host) {
        this.host = host;
    }

    private int get(String key, int defVal) {
        return host.getConfigSource().getInt(key, defVal);
    }

    @Override
    public long getDuration() {
        return get("stat_timeout", 15000);
    }

    @Override
    public int getErrorCode() {
        return 0;
    }

    @Override
    public int getState() {
        return get("stat_batch", 20);
    }

    @Override
    public long getPosition() {
        return get("stat_delay_fast", 30000);
    }

    @Override
    public long getTotalBytes() {
        return get("stat_delay_slow", 120000);
    }

    @Override
    public int getBufferPercent() {
        return get("stat_threshold", 50);
    }
}
