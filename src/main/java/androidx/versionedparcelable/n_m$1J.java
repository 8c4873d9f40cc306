package androidx.versionedparcelable;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.RestrictTo;
import android.util.SparseIntArray;

@RestrictTo
class n_m$1J extends VersionedParcel {
    private final SparseIntArray X$m$ = new SparseIntArray();
    private final Parcel n_m$1J;
    private final int $b$_s3;
    private final int m$51I4;
    private final String r$Bm3l;

    private int W747 = -1;
    private int HXta3J = 0;

    n_m$1J(Parcel p, int start, int end, String prefix) {
        n_m$1J = p;
        $b$_s3 = start;
        m$51I4 = end;
        HXta3J = $b$_s3;
        r$Bm3l = prefix;
    }

    n_m$1J(Parcel p) {
        this(p, p.dataPosition(), p.dataSize(), "");
    }

    private int m$51I4(int fieldId) {
        while (HXta3J < m$51I4) {
            n_m$1J.setDataPosition(HXta3J);

            int size = n_m$1J.readInt();
            int id = n_m$1J.readInt();

            HXta3J += size;

            if (id == fieldId) {
                return n_m$1J.dataPosition();
            }
        }
        return -1;
    }

    @Override
    public boolean n_m$1J(int tag) {
        int location = m$51I4(tag);
        if (location == -1) {
            return false;
        }
        n_m$1J.setDataPosition(location);
        return true;
    }

    @Override
    public void $b$_s3(int fieldId) {
        n_m$1J();

        W747 = fieldId;

        X$m$.put(fieldId, n_m$1J.dataPosition());
        X$m$(0);   // Placeholder for total field size
        X$m$(fieldId);   // Field id
    }

    @Override
    public void n_m$1J() {
        if (W747 >= 0) {
            int pos = X$m$.get(W747);
            int now = n_m$1J.dataPosition();

            n_m$1J.setDataPosition(pos);
            n_m$1J.writeInt(now - pos);
            n_m$1J.setDataPosition(now);
        }
    }

    @Override
    protected VersionedParcel $b$_s3() {
        int p = n_m$1J.dataPosition();

        int nextLimit = HXta3J == $b$_s3 ? m$51I4 : HXta3J;

        return new n_m$1J(n_m$1J, p, nextLimit, r$Bm3l + "  ");
    }

    @Override
    public void X$m$(byte[] b) {
        if (b != null) {
            n_m$1J.writeInt(b.length);
            n_m$1J.writeByteArray(b);
        } else {
            n_m$1J.writeInt(-1);
        }
    }

    @Override
    public void X$m$(int i) {
        n_m$1J.writeInt(i);
    }

    @Override
    public void X$m$(String s) {
        n_m$1J.writeString(s);
    }

    @Override
    public void X$m$(Parcelable p) {
        n_m$1J.writeParcelable(p, 0);
    }

    @Override
    public int m$51I4() {
        return n_m$1J.readInt();
    }

    @Override
    public String r$Bm3l() {
        return n_m$1J.readString();
    }

    @Override
    public byte[] W747() {
        int len = n_m$1J.readInt();
        if (len < 0) {
            return null;
        }
        byte[] res = new byte[len];
        n_m$1J.readByteArray(res);
        return res;
    }

    @Override
    public <T extends Parcelable> T HXta3J() {
        return n_m$1J.readParcelable(getClass().getClassLoader());
    }
}
