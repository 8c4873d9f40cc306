// Stand-in for Google Play services auth's GoogleSignIn (play-services-auth needs Google's service
// on the device). It keeps the scopes the user granted (in this app's preferences) and asks for new
// ones through GrantScopesActivity, whose result comes back to the caller's onActivityResult.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;

import java.util.HashSet;
import java.util.Set;

public final class GoogleSignIn {

    static final GoogleSignInAccount ACCOUNT = new GoogleSignInAccount();
    private static final String PREFS = "google_sign_in_stand_in";
    private static final String KEY_SCOPES = "granted_scopes";

    private static Set<String> granted;

    private GoogleSignIn() {
    }

    public static GoogleSignInAccount getAccountForExtension(Context context, GoogleSignInOptionsExtension extension) {
        load(context);
        return ACCOUNT;
    }

    public static boolean hasPermissions(GoogleSignInAccount account, GoogleSignInOptionsExtension extension) {
        return account != null && granted != null && granted.containsAll(extension.getScopes());
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    public static void requestPermissions(Activity activity, int requestCode, GoogleSignInAccount account,
                                          GoogleSignInOptionsExtension extension) {
        activity.startActivityForResult(GrantScopesActivity.intent(activity, extension), requestCode);
    }

    public static void requestPermissions(Fragment fragment, int requestCode, GoogleSignInAccount account,
                                          GoogleSignInOptionsExtension extension) {
        fragment.startActivityForResult(GrantScopesActivity.intent(fragment.getActivity(), extension), requestCode);
    }

    /** Keeps the scopes as granted, as the consent screen does when the user accepts. */
    static void grant(Context context, Set<String> scopes) {
        load(context);
        granted.addAll(scopes);
        save(context);
    }

    /** Forgets every grant, as disabling Fit for this app does. */
    public static void revokeAll(Context context) {
        load(context);
        granted.clear();
        save(context);
    }

    private static void load(Context context) {
        if (granted == null) {
            granted = new HashSet<>(prefs(context).getStringSet(KEY_SCOPES, new HashSet<String>()));
        }
    }

    private static void save(Context context) {
        prefs(context).edit().putStringSet(KEY_SCOPES, new HashSet<>(granted)).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    static Intent withScopes(Intent intent, Set<String> scopes) {
        return intent.putExtra(KEY_SCOPES, scopes.toArray(new String[0]));
    }

    static Set<String> scopesOf(Intent intent) {
        Set<String> scopes = new HashSet<>();
        String[] list = intent.getStringArrayExtra(KEY_SCOPES);
        if (list != null) {
            for (String s : list) {
                scopes.add(s);
            }
        }
        return scopes;
    }
}
