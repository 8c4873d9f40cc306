// Stand-in for the zhy highlight guide (not served): a shape cut out of the guide's mask.
package zhy.com.highlight;

import android.graphics.Bitmap;

public interface X$m$$X$m$ {
    void X$m$(Bitmap bitmap, X$m$.Bm3l options);
}
