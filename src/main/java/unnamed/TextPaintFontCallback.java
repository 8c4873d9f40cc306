/*
 * Relays the result of an asynchronous font load to a TextFontTarget and a TextPaint, then
 * forwards it to the wrapped callback.
 */
package unnamed;

import android.graphics.Typeface;
import android.support.v4.content.res.ResourcesCompat;
import android.text.TextPaint;

class TextPaintFontCallback extends ResourcesCompat.FontCallback {
  final TextFontTarget target;
  final TextPaint paint;
  final ResourcesCompat.FontCallback callback;

  TextPaintFontCallback(TextFontTarget target, TextPaint paint,
      ResourcesCompat.FontCallback callback) {
    this.target = target;
    this.paint = paint;
    this.callback = callback;
  }

  @Override public void onFontRetrieved(Typeface typeface) {
    // The target stores a typeface derived with its own fontStyle, while applyToPaint receives the
    // typeface exactly as retrieved.
    TextFontTarget.setTypeface(target, Typeface.create(typeface, target.fontStyle));
    target.applyToPaint(paint, typeface);
    // Both the success and failure paths call setLoading with true on the target before
    // forwarding.
    TextFontTarget.setLoading(target, true);
    // The wrapped callback runs last, so it sees the target already updated.
    callback.onFontRetrieved(typeface);
  }

  @Override public void onFontRetrievalFailed(final int i) {
    TextFontTarget.onLoadFailed(target);
    TextFontTarget.setLoading(target, true);
    callback.onFontRetrievalFailed(i);
  }
}
