// Stand-in for Google Play services auth's GoogleSignInClient: silent sign-in answers the local
// account at once.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {

    public Task<GoogleSignInAccount> silentSignIn() {
        return Tasks.forResult(GoogleSignIn.ACCOUNT);
    }
}
