/*
 * Saves a translucent layer on a Canvas in the same way on old and new Android versions.
 */
package unnamed;

import android.graphics.Canvas;
import android.os.Build;
import android.support.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class CanvasCompat {
  public static int saveLayerAlphaCompat(Canvas canvas, float left, float top, float right,
      float bottom, int alpha) {
    // Above Lollipop the flag-free overload is used; older versions get ALL_SAVE_FLAG passed
    // explicitly.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
      return canvas.saveLayerAlpha(left, top, right, bottom, alpha);
    } else {
      //noinspection deprecation
      return canvas.saveLayerAlpha(left, top, right, bottom, alpha, Canvas.ALL_SAVE_FLAG);
    }
  }
}
