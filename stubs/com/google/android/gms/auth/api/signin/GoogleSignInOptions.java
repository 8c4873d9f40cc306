// Stand-in for Google Play services auth's GoogleSignInOptions: only the default sign-in options.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {

    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions();
}
