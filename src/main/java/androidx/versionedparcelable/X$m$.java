package androidx.versionedparcelable;

import android.os.Parcel;
import android.os.Parcelable;

final class X$m$ implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel source) {
        return X$m$(source);
    }

    @Override
    public Object[] newArray(int len) {
        return X$m$(len);
    }

    public ParcelImpl X$m$(Parcel source) {
        return new ParcelImpl(source);
    }

    public ParcelImpl[] X$m$(int len) {
        return new ParcelImpl[len];
    }
}
