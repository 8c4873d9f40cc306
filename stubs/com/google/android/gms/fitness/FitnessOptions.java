// Stand-in for Google Fit's FitnessOptions (play-services-fitness): the data types and access an app
// asks for, as sign-in scopes.
package com.google.android.gms.fitness;

import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension;
import com.google.android.gms.fitness.data.DataType;

import java.util.HashSet;
import java.util.Set;

public final class FitnessOptions implements GoogleSignInOptionsExtension {

    public static final int ACCESS_READ = 0;
    public static final int ACCESS_WRITE = 1;

    private final Set<String> scopes;

    private FitnessOptions(Set<String> scopes) {
        this.scopes = scopes;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Set<String> getScopes() {
        return scopes;
    }

    public static final class Builder {
        private final Set<String> scopes = new HashSet<>();

        public Builder addDataType(DataType type, int access) {
            // Each scope is the type name plus .read or .write, such as com.google.weight.write,
            // while the real options map data types to Fit OAuth scopes.
            scopes.add(type.getName() + (access == ACCESS_WRITE ? ".write" : ".read"));
            return this;
        }

        public FitnessOptions build() {
            return new FitnessOptions(new HashSet<>(scopes));
        }
    }
}
