package androidx.versionedparcelable;

import android.support.annotation.RestrictTo;

@RestrictTo
public interface $b$_s3 {
}
