package unnamed;

/**
 * Answer of a remote-config request: the server's JSON, or why there is none.
 */
public interface DataCallback {
    void onDataReady(String json, int[] ids, boolean force);

    void onDataComplete(String errorMsg, int[] ids, boolean force, String state);
}
