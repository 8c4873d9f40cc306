package unnamed;

import android.content.Context;
import android.text.TextUtils;

import health.male.female.care.fitness.R;

/**
 * Where the server subscription check goes: the url is the setting R.string.subs_check_url; an
 * empty url turns the check off.
 */
public class BillingConfig {
    private final String urlPath;

    public BillingConfig(Context context) {
        urlPath = context.getString(R.string.subs_check_url);
    }

    public String getPath() {
        return "POST";
    }

    public String getUrlPath() {
        return urlPath;
    }

    public String getTagName() {
        return "SubsChecker";
    }

    public boolean isEnabled() {
        return !TextUtils.isEmpty(urlPath);
    }

    public String getAppsFlyerId() {
        return "";
    }
}
