/*
 * Decides once whether ad consent must be asked for, keeps the answer in a preferences store, and
 * shows ConsentDialog when needed. init saves the context, reads the ad unit id and two URLs from
 * the bundled JSON config, loads the saved flags, then starts the MoPub SDK; if that start throws,
 * runConsentFlow runs at once. runConsentFlow sets the GDPR, personal-ads and do-not-sell flags
 * from the SDK's answer or, failing that, from the device's country. requestConsent shows the
 * dialog when the check has run or is waiting, and otherwise parks the activity. Static helpers
 * open fixed links in a browser.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.gogo.desktop.ui.PrivacyActivity;
import com.calleto.android.PrefsStore;
import com.calleto.android.PreferencesCache;
import com.calleto.android.RawJsonConfig;
import com.calleto.android.DebugLog;
import com.calleto.android.AnalyticsLogger;
import com.gogo.desktop.StringDecoder;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONObject;

public class ConsentManager {
    /**
     * Link targets for openContact through openFaq; each is decoded once when the class loads.
     */
    private static final String contactLinkUrl = StringDecoder.decode("");
    private static final String aboutLinkUrl = StringDecoder.decode("");
    private static final String supportLinkUrl = StringDecoder.decode("");
    private static final String termsLinkUrl = StringDecoder.decode("");
    private static final String privacyLinkUrl = StringDecoder.decode("");
    private static final String faqLinkUrl = StringDecoder.decode("");
    /**
     * Preference keys for the persisted flags; every setter below writes its flag through to prefs
     * under the matching key.
     */
    private static final String consentGivenKey = StringDecoder.decode("");
    private static final String personalAdsKey = StringDecoder.decode("");
    private static final String doNotSellKey = StringDecoder.decode("");
    private static final String gdprRequiredKey = StringDecoder.decode("");
    private static final String consentCheckedKey = StringDecoder.decode("");

    /**
     * Created eagerly when the class loads, so getInstance normally just returns this object.
     */
    private static ConsentManager instance = new ConsentManager();
    /**
     * Activity from a requestConsent call made before the check could start; cleared when consent
     * is set or when a dialog attempt finds the activity null or finishing.
     */
    private Activity pendingActivity;

    private String adUnitId;
    private String primaryUrl;
    private String secondaryUrl;
    private boolean consentGiven;
    /**
     * True once runConsentFlow has started; persisted, so the decision is made at most once for as
     * long as the stored prefs last.
     */
    private boolean consentChecked;
    /**
     * Set only through setConsentWaiting; lets requestConsent try the dialog even before
     * consentChecked is true.
     */
    private boolean consentWaiting;
    private boolean personalAdsAllowed;
    private boolean doNotSell;
    private boolean gdprRequired;


    private PrefsStore prefs;
    private Context appContext;

    // Country codes for which consent is required when the SDK cannot tell
    private static ArrayList<String> euCountryCodes = new ArrayList<>(28);
    static {
        String[] ccs = new String[] {
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
        };
        // Compared in runConsentFlow with the upper-cased locale country.
        Collections.addAll(euCountryCodes, ccs);
    }

    // Package-level access to internal state
    static void requestConsentDialog(Activity activity) {
        showConsentDialog(activity);
    }

    static Activity getPendingActivity(ConsentManager manager) {
        return manager.pendingActivity;
    }

    static void runConsentFlowFor(ConsentManager manager, Context context) {
        manager.runConsentFlow(context);
    }

    /**
     * Returns the stored value so a caller can use the assignment inside an expression.
     */
    static boolean setConsentWaiting(ConsentManager manager, boolean waiting) {
        manager.consentWaiting = waiting;
        return waiting;
    }

    private ConsentManager() {
    }

    /**
     * Double-checked lazy creation; it only creates a new object if instance has become null.
     */
    public static ConsentManager getInstance() {
        if (instance == null) {
            synchronized (ConsentManager.class) {
                if (instance == null) {
                    instance = new ConsentManager();
                }
            }
        }
        return instance;
    }

    /**
     * Order matters: adUnitId must be read before the SDK start uses it, and prefs must be loaded
     * first because a failed start runs runConsentFlow at once, which writes to prefs.
     */
    public void init(Context context) {
        getInstance().appContext = context;
        getInstance().loadConfig(context);
        getInstance().loadConsentPrefs(context);

        getInstance().initializeMoPub(context);
    }

    /**
     * Loads settings from JSON config.
     */
    private void loadConfig(Context context) {
        JSONObject config = RawJsonConfig.loadDefaultConfig(context);
        // Without a config, adUnitId and both URLs stay null.
        if (config == null) {
            return;
        }

        // optString with an empty default turns a missing key into an empty string, not null.
        adUnitId = config.optString(StringDecoder.decode("").trim(), "");

        JSONObject webLinks = config.optJSONObject(StringDecoder.decode(""));
        // Without the nested links object only adUnitId is set.
        if (webLinks == null) {
            return;
        }
        primaryUrl = webLinks.optString(StringDecoder.decode("").trim(), "");
        secondaryUrl = webLinks.optString(StringDecoder.decode("").trim(), "");

    }

    /**
     * Inits MoPub SDK; if that fails, runs the consent flow directly.
     */
    private void initializeMoPub(Context context) {
        try {
            // Catching Throwable covers errors too, so the consent decision still happens when the
            // SDK cannot start.
            MoPub.initializeSdk(context, new SdkConfiguration.Builder(adUnitId).build(), new ConsentInitCallback(this, context));
        } catch (Throwable t) {
            runConsentFlow(context);
        }
    }

    /**
     * Loads pref values.
     */
    private void loadConsentPrefs(Context context) {
        prefs = PreferencesCache.getSystemPreferences(context);

        consentGiven = prefs.getBoolean(consentGivenKey, false);
        personalAdsAllowed = prefs.getBoolean(personalAdsKey, false);
        doNotSell = prefs.getBoolean(doNotSellKey, false);
        // gdprRequired defaults to true, so before the flow has run a fresh install treats consent
        // as required; the other flags default to false.
        gdprRequired = prefs.getBoolean(gdprRequiredKey, true);
        consentChecked = prefs.getBoolean(consentCheckedKey, false);
    }

    /**
     * Opens given URL in web browser.
     */
    private static void openUrl(Context context, String url) {
        Uri uri = Uri.parse(url);
        Intent websiteIntent = new Intent(StringDecoder.decode(""), uri);
        // Starting an activity from a non-Activity context, such as the application context, needs
        // FLAG_ACTIVITY_NEW_TASK or Android refuses to launch it.
        if (!(context instanceof Activity)) {
            websiteIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(websiteIntent);
    }

    public static void openPrimaryUrl(Context context) {
        // primaryUrl comes from the config and is null if loadConfig returned early.
        openUrl(context, getInstance().primaryUrl);
    }

    protected static void openSecondaryUrl(Context context) {
        openUrl(context, getInstance().secondaryUrl);
    }

    protected static void openContact(Context context) {
        openUrl(context, contactLinkUrl);
    }

    protected static void openAbout(Context context) {
        openUrl(context, aboutLinkUrl);
    }

    protected static void openSupport(Context context) {
        openUrl(context, supportLinkUrl);
    }

    protected static void openTerms(Context context) {
        openUrl(context, termsLinkUrl);
    }

    protected static void openPrivacy(Context context) {
        openUrl(context, privacyLinkUrl);
    }

    protected static void openFaq(Context context) {
        openUrl(context, faqLinkUrl);
    }

    public static boolean isPersonalAdsAllowed() {
        return getInstance().personalAdsAllowed;
    }

    protected static boolean isDoNotSell() {
        return getInstance().doNotSell;
    }

    protected static boolean isGdprRequired() {
        return getInstance().gdprRequired;
    }

    public static boolean isConsentGiven() {
        return getInstance().consentGiven;
    }

    public static void showPrivacy(Activity context) {
        PrivacyActivity.start(context);

    }

    /**
     * Shows consent dialog to user. If consent already
     * given -> does nothing. If the consent flow is not
     * ready yet, remembers the activity for later.
     */
    public static void requestConsent(Activity context) {
        if (getInstance().consentGiven) {
            return;
        }

        // Either flag means the decision is done or under way, so the dialog can be tried now;
        // showConsentDialog then skips the dialog itself when GDPR is not required.
        if (getInstance().consentChecked) {
            showConsentDialog(context);
        } else if (getInstance().consentWaiting) {
            showConsentDialog(context);
        } else {
            // Only the latest activity is kept; an earlier parked one is replaced.
            getInstance().pendingActivity = context;
        }

    }

    private static void showConsentDialog(Activity context) {
        // A null or finishing activity cannot host a dialog, so it is dropped instead of being
        // kept for later.
        if (context == null || context.isFinishing()) {
            getInstance().pendingActivity = null;
            return;
        }

        // When GDPR is not required, consent is recorded as given without asking the user.
        if (getInstance().gdprRequired) {
            ConsentDialog dialog = new ConsentDialog(context);
            dialog.show();
        } else {
            getInstance().setConsentGiven(true);
        }
    }

    protected static void setConsentGiven(boolean consentGiven) {
        // Any answer, true or false, clears the parked activity.
        getInstance().pendingActivity = null;

        getInstance().consentGiven = consentGiven;
        getInstance().prefs.putBoolean(consentGivenKey, getInstance().consentGiven);
    }

    /**
     * Determines once whether GDPR consent is required and stores the result.
     */
    private void runConsentFlow(Context context) {
        // consentChecked is set and saved before any result is known, so a second call, even in a
        // later launch, returns here.
        if (getInstance().consentChecked) {
            return;
        }
        getInstance().consentChecked = true;
        prefs.putBoolean(consentCheckedKey, getInstance().consentChecked);


        // Determine if GDPR applies
        Boolean gdprApplies = null;
        try {
            // A null from the SDK or an exception here both fall through to the country check
            // below.
            gdprApplies = MoPub.getPersonalInformationManager().gdprApplies();
        } catch (Exception e) {
        }
        if (DebugLog.isEnabled())
            DebugLog.log(StringDecoder.decode(""), StringDecoder.decode("")+ gdprApplies);

        if (gdprApplies != null) {
            if (gdprApplies) {
                getInstance().setGdprRequired(true);
            } else {
                getInstance().setPersonalAdsAllowed(true);
                getInstance().setDoNotSell(true);
                getInstance().setGdprRequired(false);
            }
            return;
        }

        // not found -> determine region manually

        String country = context.getResources().getConfiguration().locale.getCountry();
        if (DebugLog.isEnabled())
            DebugLog.log(StringDecoder.decode(""), StringDecoder.decode("")+ country);

        // An empty country counts as unknown and takes the required branch. For example, an empty
        // country or one found in the list gives gdprRequired true; any other code sets all three
        // flags as in the SDK's false case.
        if (!TextUtils.isEmpty(country) && !euCountryCodes.contains(country.toUpperCase())) {
            getInstance().setPersonalAdsAllowed(true);
            getInstance().setDoNotSell(true);
            getInstance().setGdprRequired(false);
        } else {
            getInstance().setGdprRequired(true);
        }
    }

    /**
     * Each setter updates the field and saves it at once under its key.
     */
    private static void setGdprRequired(boolean gdprRequired) {
        getInstance().gdprRequired = gdprRequired;
        getInstance().prefs.putBoolean(gdprRequiredKey, getInstance().gdprRequired);
    }

    protected static void setPersonalAdsAllowed(boolean personalAdsAllowed) {
        getInstance().personalAdsAllowed = personalAdsAllowed;
        getInstance().prefs.putBoolean(personalAdsKey, getInstance().personalAdsAllowed);
        // Also reports the new value to AnalyticsLogger with appContext, which init sets.
        AnalyticsLogger.log(getInstance().appContext, Boolean.valueOf(getInstance().personalAdsAllowed));
    }

    protected static void setDoNotSell(boolean doNotSell) {
        getInstance().doNotSell = doNotSell;
        getInstance().prefs.putBoolean(doNotSellKey, getInstance().doNotSell);
    }
}
