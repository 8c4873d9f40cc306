/*
 * Draws the contents that come before it in a shape list several times, each copy under its own
 * repeater transform. visit takes those earlier items out of the list into a private ContentGroup;
 * drawing, paths, bounds and merging all work on that group. The copies and offset animations and
 * the transform are registered with the layer. Any change to them calls onValueChanged, which
 * invalidates the drawable.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

public class RepeaterContent
    implements CombinedListener, AnimationListener,
    IteratorVisitor, ShapeRenderer, PathContent {
  private final com.airbnb.lottie.LottieDrawable drawable;
  private final Path path = new Path();
  private final Matrix matrix = new Matrix();
  private final BaseKeyframeAnimation<Float, Float> copies;
  private final BaseKeyframeAnimation<Float, Float> offset;
  private final TransformAnimation transform;
  private final String name;
  private final com.airbnb.lottie.model.layer.BaseLayer layer;
  private ContentGroup contents;

  public RepeaterContent(com.airbnb.lottie.LottieDrawable drawable, com.airbnb.lottie.model.layer.BaseLayer layer, com.airbnb.lottie.model.content.Repeater repeater) {
    this.drawable = drawable;
    this.layer = layer;
    name = repeater.getName();
    copies = repeater.getCopies().createAnimation();
    layer.addAnimation(copies);
    copies.addUpdateListener(this);
    offset = repeater.getOffset().createAnimation();
    layer.addAnimation(offset);
    offset.addUpdateListener(this);

    transform = repeater.getTransform().createAnimation();
    transform.addAnimationsToLayer(layer);
    transform.addListener(this);
  }

  @Override
  public void visit(ListIterator<Combinable> iterator) {
    // Only the first visit absorbs contents; later calls leave the list alone.
    if (contents != null) {
      return;
    }
    // Steps back to this repeater, then removes every item before it. For example, [A, B, R, C]
    // becomes [R, C] with the group holding [A, B] once the collected list is reversed back into
    // order.
    while (iterator.hasPrevious()) {
      if (iterator.previous() == this) {
        break;
      }
    }
    List<Combinable> contentsBefore = new ArrayList<>();
    while (iterator.hasPrevious()) {
      contentsBefore.add(iterator.previous());
      iterator.remove();
    }
    Collections.reverse(contentsBefore);
    contents =
        new ContentGroup(drawable, layer, "Repeater", contentsBefore, null);
  }

  @Override public String getName() {
    return name;
  }

  /**
   * merge, createPath, draw and mapBounds use contents, which only visit sets, so visit must run
   * first.
   */
  @Override
  public void merge(List<Combinable> contentsBefore, List<Combinable> contentsAfter) {
    contents.merge(contentsBefore, contentsAfter);
  }

  @Override
  public Path createPath() {
    Path originalPath = contents.createPath();
    // The same Path object is reset and returned on each call, so a later call overwrites the
    // earlier result.
    path.reset();

    float copies = this.copies.getValue();
    float offset = this.offset.getValue();

    // The copy count is cut to a whole number; for example, 3.7 gives indices 2, 1 and 0. Each
    // copy's transform uses index plus offset.
    for (int i = (int) copies - 1; i >= 0; i--) {
      matrix.set(transform.getMatrixForRepeater(i + offset));
      path.addPath(originalPath, matrix);
    }

    return path;
  }

  @Override
  public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    float copies = this.copies.getValue();
    float offset = this.offset.getValue();
    // Start and end opacity are percentages, converted to the 0 to 1 range.
    float startOpacity = (Float) transform.getStartOpacity().getValue() / 100f;
    float endOpacity = (Float) transform.getEndOpacity().getValue() / 100f;

    for (int i = (int) copies - 1; i >= 0; i--) {
      matrix.set(parentMatrix);
      matrix.preConcat(this.transform.getMatrixForRepeater(i + offset));
      // Each copy's opacity is interpolated by the fraction i / copies; with 4 copies, these are
      // 0.75, 0.5, 0.25 and 0. Copy 0 is drawn last.
      float contentOpacity = GeometryUtils.lerp(startOpacity, endOpacity, i / copies);
      int alpha = (int) (parentAlpha * contentOpacity);

      contents.draw(canvas, matrix, alpha);
    }
  }

  @Override
  public void mapBounds(RectF rect, Matrix matrix) {
    // Bounds come from the group alone.
    contents.mapBounds(rect, matrix);
  }

  @Override public void onValueChanged() {
    drawable.invalidateSelf();
  }

  @Override
  public void addMatchingKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator,
      KeyPath currentPartialKeyPath) {
    GeometryUtils.addMatchingKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
  }

  @Override
  public <T> void addValueCallback(T property, ValueCallback<T> callback) {
    // The transform gets the first chance to take the callback; otherwise only the copies and
    // offset properties are handled, and others are ignored.
    if (transform.applyValueCallback(property, callback)) {
      return;
    }
    if (property == com.airbnb.lottie.LottieProperty.REPEATER_COPIES) {
      copies.setValueCallback((ValueCallback<Float>) callback);
    } else if (property == com.airbnb.lottie.LottieProperty.REPEATER_OFFSET) {
      offset.setValueCallback((ValueCallback<Float>) callback);
    }
  }
}
