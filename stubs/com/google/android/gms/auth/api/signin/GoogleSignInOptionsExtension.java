// Stand-in for Google Play services auth's GoogleSignInOptionsExtension: the scopes an extension
// (such as FitnessOptions) asks for.
package com.google.android.gms.auth.api.signin;

import java.util.Set;

public interface GoogleSignInOptionsExtension {

    Set<String> getScopes();
}
