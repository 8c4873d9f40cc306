// Stand-in for Google's consent screen of play-services-auth: the user accepts the asked scopes at
// once, and the caller gets RESULT_OK for its request code.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class GrantScopesActivity extends Activity {

    static Intent intent(Context context, GoogleSignInOptionsExtension extension) {
        return GoogleSignIn.withScopes(new Intent(context, GrantScopesActivity.class), extension.getScopes());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GoogleSignIn.grant(this, GoogleSignIn.scopesOf(getIntent()));
        setResult(RESULT_OK);
        finish();
    }
}
