package androidx.versionedparcelable;

import android.support.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface $b$_s3 {
}
