/*
 * Click listener that keeps its renderer but does nothing when clicked.
 */
package defpackage;

import android.view.View;

class HolderClickListener implements View.OnClickListener {
    final NativeAdRenderer holder;

    HolderClickListener(NativeAdRenderer nativeAdRenderer) {
        this.holder = nativeAdRenderer;
    }

    @Override
    public void onClick(View v) {
    }
}
