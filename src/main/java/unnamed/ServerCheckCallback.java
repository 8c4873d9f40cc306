/*
 * Adapts a server request's result to SubsCallback: the parsed purchases on a response, or a
 * failure with no list on an error.
 */
package unnamed;

import com.calleto.android.DebugLog;

import java.util.List;

import org.json.JSONObject;

/**
 * Turns the server's answer to a subscription check into PurchaseInfo items.
 */
final class ServerCheckCallback implements RequestCallback<JSONObject> {
    private final SubscriptionChecker checker;
    private final String request;
    private final SubsCallback callback;

    ServerCheckCallback(SubscriptionChecker checker, String request, SubsCallback callback) {
        this.checker = checker;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void onResult(JSONObject result) {
        List<PurchaseInfo> items = SubscriptionChecker.parseResponse(checker, result);
        // A null from parseResponse counts as a failed check; any non-null list, even an empty
        // one, counts as success.
        callback.onChecked(items != null, items);
    }

    @Override
    public void onError(String message) {
        // The request text is logged with the error message before the callback gets false and
        // null.
        DebugLog.log("SubsChecker", "[checkByServer] " + request + " failed: " + message);
        callback.onChecked(false, null);
    }
}
