// Stand-in for Google Play services auth's GoogleSignInAccount (play-services-auth): the account
// the Fit calls are made for. There is no Google service here, so there is one local account.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {

    GoogleSignInAccount() {
    }
}
