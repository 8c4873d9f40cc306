package unnamed;

import org.json.JSONObject;

public abstract class ResultListener {

    public void onStart(StatEvent event) {
    }

    public void onResult(StatResult result, JSONObject json) {
    }

    public abstract boolean onError(int code, String error);

    public void onFinish(StatEvent event) {
    }
}
