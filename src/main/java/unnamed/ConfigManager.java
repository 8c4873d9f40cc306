/*
 * Keeps remote configuration blocks, keyed by integer index, in memory and in SharedPreferences,
 * and tells one registered listener per index when a block changes. initialize must run first: it
 * builds the main-thread handler, the analytics delegate and the requester, parses the bundled
 * default config, restores saved blocks, starts an 8-hour periodic refresh and forces a full
 * refresh after an app upgrade. Network replies arrive through onDataReady, are handed to the main
 * looper as message 1, and handleMessage parses them there. Parsing replaces or removes blocks,
 * persists them with timestamps and reports analytics through the shared static delegate.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.evronia.tikit.StringHelper;
import com.calleto.android.DebugLog;
import com.calleto.android.NetworkUtils;
import com.calleto.android.RawJsonConfig;
import com.calleto.android.ResourceIds;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Config Mgr for remote config.
 */
public class ConfigManager implements Handler.Callback, DataCallback {
    public static final String logTag = StringHelper.lookupString("");

    /**
     * Bound to the main looper in initialize, so handleMessage and posted runnables run on the
     * main thread; null until then.
     */
    private Handler handler;

    /**
     * Parsed blocks by index; null until initialize, which getConfig and getComponent treat as
     * nothing loaded.
     */
    private HashMap<Integer, JsonItemList> configs;

    private SharedPreferences prefs;

    /**
     * Created lazily, so listeners may be registered before initialize; holds one listener per
     * index.
     */
    private HashMap<Integer, ConfigListener> listeners;

    private Context appContext;

    private Requester requester;

    /**
     * Copied into the requester only during initialize, so a later change reaches the requester's
     * own flag only after another initialize; reportIds reads it on every call.
     */
    private boolean testMode = false;


    /**
     * Only used here through the package-level accessor getCallbacks.
     */
    private ArrayList<RefreshCallback> callbacks = new ArrayList<RefreshCallback>();

    /**
     * Static and assigned in initialize; reportEvent, refreshConfig and trackEvent all dereference
     * it, so they need initialize to have run.
     */
    private static EventLogger delegate;

    private static void reportEvent(String eventName, String key, String value) {
        delegate.logEvent(eventName, key, value);
    }

    private static void refreshConfig(int status) {
        // Forwards the response status code from processResponse to the delegate's code log.
        delegate.logCode(status);
    }

    public static void trackEvent(String eventName, String reason, String state) {
        delegate.logError(eventName, reason, state);
    }

    /**
     * Lazily created singleton; synchronized so two threads cannot both see null and build two
     * instances.
     */
    public static synchronized ConfigManager getInstance() {
        if (sInstance == null) {
            sInstance = new ConfigManager();
        }
        return sInstance;
    }

    public void initialize(Context context) {
        // The application context is kept rather than the caller's, so an activity passed in is
        // not held.
        appContext = context.getApplicationContext();
        handler = new Handler(Looper.getMainLooper(), this);
        delegate = new AnalyticsLogger();
        requester = new Requester(appContext, this);
        requester.setTestMode(testMode);
        configs = new HashMap<Integer, JsonItemList>();
        prefs = PreferenceManager.getDefaultSharedPreferences(context);

        // The bundled default is parsed for logging and KeyConstants.storeCounts only; it is not
        // put into configs, so getConfig returns nothing for an index until a saved or downloaded
        // block exists.
        JSONObject json = RawJsonConfig.loadDefaultConfig(context);
        ItemList itemList = ItemList.create();
        itemList.parseJSON(json);

        itemList.parseOptionalItems(json);

        itemList.parseItemArray(json);

        if (DebugLog.isEnabled()) {
            DebugLog.log(logTag, StringHelper.lookupString("") + itemList.toString());
        }

        KeyConstants.storeCounts(itemList);
        TimeSync.getInstance().init(appContext);
        // prefs and configs must already exist here; blocks restored now are announced with cached
        // set to true.
        loadSavedConfigs();

        scheduleRefresh(context);
        // Runs last because it may call refreshAll, which needs requester and the network check
        // set up above.
        checkVersionAndUpdate(context);
    }

    /**
     * Only getInstance assigns this, once.
     */
    private static ConfigManager sInstance;


    private void notifyListener(int index, boolean cached) {
        // Only the listener for this exact index is called; other indices stay silent.
        if (listeners != null && listeners.size() > 0 && listeners.containsKey(index)) {
            ConfigListener l = listeners.get(index);
            if (l != null) l.onConfigChanged(index, cached);
        }
    }

    /**
     * A second registration for the same index replaces the first. With dispatchImmediately, the
     * listener is called with cached true whenever any block is loaded, even if none exists for
     * this index.
     */
    public void registerListener(int index, ConfigListener listener, boolean dispatchImmediately) {
        if (listener == null) return;
        if (listeners == null) listeners = new HashMap<Integer, ConfigListener>();
        try {
            listeners.put(index, listener);
            if (dispatchImmediately && configs != null && configs.size() > 0) {
                listener.onConfigChanged(index, true);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private ConfigManager() {

    }

    /**
     * Accessor for helper classes in this package.
     */
    static ArrayList getCallbacks(ConfigManager manager) {
        return manager.callbacks;
    }

    /**
     * Accessor for helper classes in this package.
     */
    static Context getAppContext(ConfigManager manager) {
        return manager.appContext;
    }

    /**
     * Load and restore all saved configs
     */
    private void loadSavedConfigs() {
        // Looks up one stored string per known index, keyed by a prefix plus the index; missing or
        // empty entries are skipped, and a corrupt entry is logged and skipped without stopping
        // the loop.
        for (int i = 0; i < KeyConstants.shapeIndices.length; i++) {
            int key = KeyConstants.shapeIndices[i];
            String json = prefs.getString(StringHelper.lookupString("") + key, null);
            if (!TextUtils.isEmpty(json)) {
                try {
                    JSONObject config = new JSONObject(json);
                    JsonItemList itemList = new JsonItemList();
                    itemList.parseJSON(config);
                    configs.put(key, itemList);
                    notifyListener(key, true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Schedule a refresh task every 8 hours
     */
    private void scheduleRefresh(Context context) {
        PeriodicTask task = new PeriodicTask(this, context);
        // 28800000 ms is 8 × 60 × 60 × 1000, that is, eight hours between runs.
        task.start(StringHelper.lookupString(""), 28800000L, StringHelper.lookupString(""), StringHelper.lookupString(""));
    }

    private void applyServerTime(JSONObject result) {
        // A missing field passes 0 to TimeSync.
        long time = result.optLong(StringHelper.lookupString(""), 0);
        TimeSync.getInstance().setServerTime(time);
    }

    /**
     * Parse success json object
     *
     * @param result - root result object
     * @return true if success
     */
    private boolean isSuccess(JSONObject result) {
        // A null result or a status string that differs from the expected one both count as
        // failure.
        if (result != null) {
            String success = result.optString(StringHelper.lookupString(""));
            return TextUtils.equals(StringHelper.lookupString(""), success);
        }
        return false;
    }

    /**
     * Always returns true. A missing array only reports completion. An empty array clears every
     * requested index from memory and storage and notifies each with cached false. Requested
     * indices absent from a non-empty array keep their old blocks.
     */
    private boolean parseConfigArray(JSONObject result, int[] is, boolean forceDownload) {
        JSONArray array = result.optJSONArray(StringHelper.lookupString(""));
        if (array == null) {
            onDataComplete("", is, forceDownload, StringHelper.lookupString(""));
            return true;
        }
        int size = array.length();
        if (size == 0) {
            if (is != null) {
                for (int index : is) {
                    configs.remove(index);
                    notifyListener(index, false);
                    saveConfig(index, null, forceDownload);
                }
            }
            onDataComplete("", is, forceDownload, StringHelper.lookupString(""));
            return true;
        }

        StringBuilder ids = new StringBuilder();
        StringBuilder abTestList = new StringBuilder();
        StringBuilder firstTestList = new StringBuilder();
        StringBuilder lastTestList = new StringBuilder();

        for (int i = 0; i < size; i++) {
            JSONObject config = array.optJSONObject(i);
            int shape = config.optInt(StringHelper.lookupString(""));
            JSONArray abtests = config.optJSONArray(StringHelper.lookupString(""));
            // An entry counts as A/B-tested only when its test array has a non-empty first object;
            // otherwise its index goes to the plain id list.
            if (abtests == null || abtests.length() == 0 || abtests.optJSONObject(0) == null || abtests.optJSONObject(0).length() == 0) {
                if (!ids.toString().isEmpty())
                    ids.append(StringHelper.lookupString(""));
                ids.append(shape);
            } else {
                if (!abTestList.toString().isEmpty()) {
                    abTestList.append(StringHelper.lookupString(""));
                }
                // Example: an entry with index 5 whose first test object gives 2 adds 5, a
                // separator and 2 to abTestList, 5 to firstTestList and 2 to lastTestList. A
                // missing field yields -1.
                int i1 = abtests.optJSONObject(0).optInt(StringHelper.lookupString("").trim(), -1);
                abTestList.append(shape + StringHelper.lookupString("") + i1);
                if (!firstTestList.toString().isEmpty())
                    firstTestList.append(StringHelper.lookupString(""));
                firstTestList.append(shape);
                if (!lastTestList.toString().isEmpty())
                    lastTestList.append(StringHelper.lookupString(""));
                lastTestList.append(abtests.optJSONObject(0).optInt(StringHelper.lookupString("").trim(), -1));
            }

            // Each entry replaces any earlier block for its index, and the stored copy is
            // re-serialized from the parsed list rather than the raw response.
            JsonItemList itemList = new JsonItemList();
            itemList.parseJSON(config);
            configs.put(shape, itemList);
            notifyListener(shape, false);
            saveConfig(shape, itemList.getJson().toString(), forceDownload);

        }

        if (DebugLog.isEnabled()) {
            DebugLog.logInfo(logTag, StringHelper.lookupString("") + ids.toString());
            DebugLog.logInfo(logTag, StringHelper.lookupString("") + abTestList.toString());
            DebugLog.logInfo(logTag, StringHelper.lookupString("") + abTestList.toString());
        }

        if (!abTestList.toString().isEmpty()) {
            if (DebugLog.isEnabled()) {
                DebugLog.logInfo(logTag, StringHelper.lookupString("") + abTestList.toString());
                DebugLog.logInfo(logTag, StringHelper.lookupString("") + firstTestList.toString());
                DebugLog.logInfo(logTag, StringHelper.lookupString("") + lastTestList.toString());
            }
            // Sent once per response with all tested indices joined, not once per entry.
            reportEvent(firstTestList.toString(), abTestList.toString(), lastTestList.toString());
        }

        if (!ids.toString().isEmpty()) {
            if (DebugLog.isEnabled()) {
                DebugLog.logInfo(logTag, StringHelper.lookupString("") + ids.toString());
            }
            // The plain ids are reported through the delegate's error log with an empty message.
            trackEvent("", ids.toString(), StringHelper.lookupString(""));
        }

        return true;
    }

    /**
     * @param jsonString - JSON object form string
     */
    private boolean processResponse(String jsonString, int[] is, boolean forceDownload) {
        // The result is not used by handleMessage; false marks a null, unparsable or unsuccessful
        // response.
        if (jsonString == null) return false;
        try {
            JSONObject json = new JSONObject(jsonString);
            if (isSuccess(json)) {
                // Server time is applied before the payload is checked, so a response with a
                // malformed payload still syncs the clock.
                applyServerTime(json);
                try {
                    // The payload is a JSON document encoded as a string inside the outer object,
                    // so it is parsed a second time.
                    String data = json.optString(StringHelper.lookupString(""));
                    JSONObject result = new JSONObject(data);
                    // -2 is logged and reported when the payload carries no code.
                    int code = result.optInt(StringHelper.lookupString(""), -2);
                    DebugLog.logInfo(logTag, StringHelper.lookupString("") + code);
                    refreshConfig(code);
                    return parseConfigArray(result, is, forceDownload);

                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
            } else {
                onDataComplete("", is, forceDownload, StringHelper.lookupString(""));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    private void saveConfig(int shape, String config, boolean forceDownload) {
        // save config
        prefs.edit().putString(StringHelper.lookupString("") + shape, config).apply();
        // Per-index timestamp that isExpired reads; apply writes asynchronously.
        prefs.edit().putLong(StringHelper.lookupString("") + shape, System.currentTimeMillis()).apply();
        if (forceDownload) {
            // Only full refreshes from refreshAll also stamp a global time.
            prefs.edit().putLong(StringHelper.lookupString(""), System.currentTimeMillis()).apply();
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Only message 1, built by onDataReady, is handled; returning false leaves other handling
        // to the Handler.
        if (msg.what == 1) {
            String jsonString = (String) msg.obj;


            // The index array and force flag travel in the Bundle because the message object slot
            // holds the JSON string.
            processResponse(jsonString, msg.getData().getIntArray(StringHelper.lookupString("")), msg.getData().getBoolean(StringHelper.lookupString("")));
        }
        return false;
    }

    /**
     * Get config by index
     *
     * @param index - the config index
     * @return The config instance
     */
    public JsonItemList getConfig(int index) {
        // Returns null before initialize or when the index was never loaded or was cleared by an
        // empty response.
        if (configs != null) {
            return configs.get(index);
        }
        return null;
    }

    /**
     * Get component of a config by index
     *
     * @param index - the config index
     * @param pos   - the item position of item array
     * @param cls   - the component class
     * @return The component instance or null if not found
     */
    public <T extends JsonParseable> T getComponent(int index, int pos, Class<T> cls) {

        if (configs != null) {
            JsonItemList list = configs.get(index);
            if (list != null) {
                ArrayList<LazyModelHolder> components = list.getItems();
                // Also returns null when pos is past the end of the list.
                if (components != null && components.size() > pos) {
                    LazyModelHolder comp = components.get(pos);
                    if (comp != null)
                        return comp.getModel(cls);
                }
            }
        }
        return null;
    }

    /**
     * Get the first component of the config at index
     *
     * @param index - the item key index
     * @param cls   - item class
     * @return model
     */
    public <T extends JsonParseable> T getItem(int index, Class<T> cls) {
        // Position 0 is the first item of the block's item array.
        T item = getComponent(index, 0, cls);
        if (DebugLog.isEnabled()) {
            if (item != null) {
                DebugLog.log(logTag, StringHelper.lookupString(""), item.toString(), StringHelper.lookupString("") + index);
            }
        }
        return item;
    }


    public void refreshAll() {
        // Requests every known index with forceDownload true, so the global timestamp is written
        // on success.
        reportIds(KeyConstants.shapeIndices, true);
    }

    public void refresh(int id) {
        // A single-index refresh never writes the global timestamp.
        reportIds(new int[]{id}, false);
    }

    private boolean isVersionChanged(Context context) {
        int versionCode = ResourceIds.getVersionCode(context, context.getPackageName());
        // Defaulting to the current version makes a first install read as unchanged.
        int lastVersionCode = prefs.getInt(StringHelper.lookupString(""), versionCode);
        // Update new version after comparing
        prefs.edit().putInt(StringHelper.lookupString(""), versionCode).commit();
        return versionCode > lastVersionCode;
    }

    private void checkVersionAndUpdate(Context context) {
        if (isVersionChanged(context)) {
            // Update config of the newest version
            DebugLog.logWarn(logTag, StringHelper.lookupString(""));
            refreshAll();
        }
    }


    private void reportIds(int[] ids, boolean forceDownload) {
        // Without a connection the request is dropped silently; no completion or analytics event
        // is sent.
        if (!NetworkUtils.isConnected(appContext)) {
            DebugLog.log(logTag, StringHelper.lookupString(""));
            return;
        }
        if (requester != null) {
            if (DebugLog.isEnabled()) {
                DebugLog.log(logTag, StringHelper.lookupString("") + forceDownload);
            }
            // testMode chooses which lookup string is passed to the requester.
            requester.requestIds(ids, StringHelper.lookupString(testMode ? "" : ""), forceDownload);
        }
    }

    @Override
    public void onDataReady(String json, int[] is, boolean force) {
        // Empty replies or a call before initialize are dropped; the reply may arrive off the main
        // thread, so parsing is deferred to the handler.
        if (!TextUtils.isEmpty(json) && handler != null) {
            DebugLog.log(logTag, StringHelper.lookupString(""), json);
            Message msg = handler.obtainMessage(1, json);
            Bundle data = new Bundle();
            data.putIntArray(StringHelper.lookupString(""), is);
            data.putBoolean(StringHelper.lookupString(""), force);
            msg.setData(data);
            msg.sendToTarget();
        }
    }

    @Override
    public void onDataComplete(String errorMsg, int[] is, boolean force, String state) {
        StringBuilder stringBuilder = new StringBuilder();
        // Example: indices [4, 7] become 4, a separator, then 7; a null array gives an empty
        // string.
        if (is != null) {
            int iLen = is.length;
            for (int i1 = 0; i1 < iLen; i1++) {
                stringBuilder.append(is[i1]);
                if (i1 != iLen - 1)
                    stringBuilder.append(StringHelper.lookupString(""));
            }
        }
        trackEvent(errorMsg, stringBuilder.toString(), state);
        if (DebugLog.isEnabled()) {
            DebugLog.logDebug(logTag, StringHelper.lookupString(""), errorMsg);
            if (handler != null) {
                // The notify runnable is posted only when debug logging is on.
                handler.post(new NotifyRunnable(this, errorMsg));
            }
        }
    }

    public void setTestMode(boolean isTest) {
        this.testMode = isTest;
    }

    public interface RefreshCallback {
        void onRefresh();
    }

    public boolean isExpired(int index, long threshold) {

        // A never-saved index reads 0, so the span is the whole current epoch time and any smaller
        // threshold reports expired.
        long lastUpdateTime = prefs.getLong(StringHelper.lookupString("") + index, 0L);
        // abs also counts a timestamp in the future as elapsed time. Example: saved 7200000 ms ago
        // with threshold 3600000 gives true.
        long span = Math.abs(System.currentTimeMillis() - lastUpdateTime);
        return span > threshold;
    }

    public interface ConfigListener {
        void onConfigChanged(int index, boolean useCache);
    }


}
