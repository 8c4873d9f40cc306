// Stand-in for the ML Kit vision image wrapper (FirebaseVisionImage, renamed unnamed.VisionImage
// in this app): it only carries the bitmap handed to the detector.
package unnamed;

import android.graphics.Bitmap;

public class VisionImage {

    private final Bitmap bitmap;

    private VisionImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static VisionImage fromBitmap(Bitmap bitmap) {
        return new VisionImage(bitmap);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
