package androidx.versionedparcelable;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelImplCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel source) {
        return createParcelImpl(source);
    }

    @Override
    public Object[] newArray(int len) {
        return newParcelImplArray(len);
    }

    public ParcelImpl createParcelImpl(Parcel source) {
        return new ParcelImpl(source);
    }

    public ParcelImpl[] newParcelImplArray(int len) {
        return new ParcelImpl[len];
    }
}
