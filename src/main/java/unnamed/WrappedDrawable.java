/*
 * Drawable that forwards drawing, state, size and tint calls to an inner drawable so it can stand
 * in for it. It also acts as the inner drawable's callback, so invalidate and schedule requests
 * from the inner one are passed on as this drawable's own and its host redraws. Tint, hotspot,
 * auto-mirror and jump-to-state calls go through DrawableCompat, which handles platform versions
 * that lack those methods. Bounds and level reach the inner drawable indirectly, through
 * onBoundsChange and onLevelChange.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.support.annotation.RestrictTo;
import android.support.v4.graphics.drawable.DrawableCompat;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class WrappedDrawable extends Drawable implements Drawable.Callback {

  private Drawable wrapped;

  public WrappedDrawable(Drawable wrapped) {
    setWrappedDrawable(wrapped);
  }

  @Override
  public void draw(Canvas canvas) {
    wrapped.draw(canvas);
  }

  @Override
  protected void onBoundsChange(Rect bounds) {
    // Drawable.setBounds on the wrapper ends here, which keeps the inner drawable in the same
    // rectangle.
    wrapped.setBounds(bounds);
  }

  @Override
  public void setChangingConfigurations(int configs) {
    wrapped.setChangingConfigurations(configs);
  }

  @Override
  public int getChangingConfigurations() {
    return wrapped.getChangingConfigurations();
  }

  @Override
  public void setDither(boolean dither) {
    wrapped.setDither(dither);
  }

  @Override
  public void setFilterBitmap(boolean filter) {
    wrapped.setFilterBitmap(filter);
  }

  @Override
  public void setAlpha(int alpha) {
    wrapped.setAlpha(alpha);
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    wrapped.setColorFilter(colorFilter);
  }

  @Override
  public boolean isStateful() {
    return wrapped.isStateful();
  }

  @Override
  public boolean setState(int[] stateSet) {
    return wrapped.setState(stateSet);
  }

  @Override
  public int[] getState() {
    return wrapped.getState();
  }

  @Override
  public void jumpToCurrentState() {
    DrawableCompat.jumpToCurrentState(wrapped);
  }

  @Override
  public Drawable getCurrent() {
    return wrapped.getCurrent();
  }

  @Override
  public boolean setVisible(boolean visible, boolean restart) {
    return super.setVisible(visible, restart) || wrapped.setVisible(visible, restart);
  }

  @Override
  public int getOpacity() {
    return wrapped.getOpacity();
  }

  @Override
  public Region getTransparentRegion() {
    return wrapped.getTransparentRegion();
  }

  @Override
  public int getIntrinsicWidth() {
    return wrapped.getIntrinsicWidth();
  }

  @Override
  public int getIntrinsicHeight() {
    return wrapped.getIntrinsicHeight();
  }

  @Override
  public int getMinimumWidth() {
    return wrapped.getMinimumWidth();
  }

  @Override
  public int getMinimumHeight() {
    return wrapped.getMinimumHeight();
  }

  @Override
  public boolean getPadding(Rect padding) {
    return wrapped.getPadding(padding);
  }

  @Override
  public void invalidateDrawable(Drawable who) {
    // The who argument is ignored; any inner invalidation redraws the wrapper, whose own callback
    // then reaches the host.
    invalidateSelf();
  }

  @Override
  public void scheduleDrawable(Drawable who, Runnable what, long when) {
    // Schedules against the wrapper's own callback, so the host sees the wrapper and not the inner
    // drawable.
    scheduleSelf(what, when);
  }

  @Override
  public void unscheduleDrawable(Drawable who, Runnable what) {
    unscheduleSelf(what);
  }

  @Override
  protected boolean onLevelChange(int level) {
    // The return value tells Drawable.setLevel whether to invalidate, so it reports whether the
    // inner drawable changed.
    return wrapped.setLevel(level);
  }

  @Override
  public void setAutoMirrored(boolean mirrored) {
    DrawableCompat.setAutoMirrored(wrapped, mirrored);
  }

  @Override
  public boolean isAutoMirrored() {
    return DrawableCompat.isAutoMirrored(wrapped);
  }

  @Override
  public void setTint(int tint) {
    DrawableCompat.setTint(wrapped, tint);
  }

  @Override
  public void setTintList(ColorStateList tint) {
    DrawableCompat.setTintList(wrapped, tint);
  }

  @Override
  public void setTintMode(PorterDuff.Mode tintMode) {
    DrawableCompat.setTintMode(wrapped, tintMode);
  }

  @Override
  public void setHotspot(float x, float y) {
    DrawableCompat.setHotspot(wrapped, x, y);
  }

  @Override
  public void setHotspotBounds(int left, int top, int right, int bottom) {
    DrawableCompat.setHotspotBounds(wrapped, left, top, right, bottom);
  }

  public Drawable getWrappedDrawable() {
    return wrapped;
  }

  public void setWrappedDrawable(Drawable wrapped) {
    // First clears the old inner drawable's callback so it no longer redraws this wrapper, then
    // makes this the new one's callback. Passing null removes the current drawable and attaches
    // nothing.
    if (this.wrapped != null) {
      this.wrapped.setCallback(null);
    }

    this.wrapped = wrapped;

    if (wrapped != null) {
      wrapped.setCallback(this);
    }
  }
}
