/*
 * Parcelable creator for Point2D: createFromParcel builds a zero point and lets it read its own
 * fields from the parcel, and newArray returns a typed array of nulls of the given length.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class PointCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return createPoint(parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return newPointArray(i);
    }

    public Point2D createPoint(Parcel parcel) {
        Point2D point = new Point2D(0.0f, 0.0f);
        point.readFromParcel(parcel);
        return point;
    }

    public Point2D[] newPointArray(int i) {
        return new Point2D[i];
    }
}
