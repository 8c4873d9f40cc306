package unnamed;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.List;

public class RoundedRectContent implements CombinedListener, AnimationListener, PathContent {
  private final String name;
  private final com.airbnb.lottie.$1Z_WX lottieDrawable;
  private final BaseKeyframeAnimation<?, PointF> positionAnimation;
  private final BaseKeyframeAnimation<?, PointF> sizeAnimation;
  private final BaseKeyframeAnimation<?, Float> cornerRadiusAnimation;

  private final Path path = new Path();
  private final RectF rect = new RectF();

  private boolean pathValid;

  private TrimPathContent trimPath;

  public RoundedRectContent(com.airbnb.lottie.$1Z_WX lottieDrawable, com.airbnb.lottie.model.layer.X$m$ layer, com.airbnb.lottie.model.content.W747 roundedRect) {
    this.name = roundedRect.X$m$();
    this.lottieDrawable = lottieDrawable;
    this.positionAnimation = roundedRect.m$51I4().X$m$();
    this.sizeAnimation = roundedRect.$b$_s3().X$m$();
    this.cornerRadiusAnimation = roundedRect.n_m$1J().X$m$();

    layer.X$m$(positionAnimation);
    layer.X$m$(sizeAnimation);
    layer.X$m$(cornerRadiusAnimation);

    positionAnimation.addUpdateListener(this);
    sizeAnimation.addUpdateListener(this);
    cornerRadiusAnimation.addUpdateListener(this);
  }

  @Override public String getLabel() {
    return name;
  }

  @Override public void onValueChanged() {
    invalidateShape();
  }

  private void invalidateShape() {
    pathValid = false;
    lottieDrawable.invalidateSelf();
  }

  @Override
  public void merge(List<Combinable> contentsBefore, List<Combinable> contentsAfter) {
    for (int i = 0; i < contentsBefore.size(); i++) {
      Combinable content = contentsBefore.get(i);
      if (content instanceof TrimPathContent) {
        TrimPathContent trimPath = (TrimPathContent) content;
        if (trimPath.getType() == ShapeTrimPath.Type.Simultaneously) {
          this.trimPath = trimPath;
          this.trimPath.addListener(this);
        }
      }
    }
  }

  @Override public Path createPath() {
    if (pathValid) {
      return path;
    }
    path.reset();

    PointF size = sizeAnimation.getValue();
    float halfWidth = size.x / 2f;
    float halfHeight = size.y / 2f;
    float radius = cornerRadiusAnimation == null ? 0f : cornerRadiusAnimation.getValue();
    float maxRadius = Math.min(halfWidth, halfHeight);
    if (radius > maxRadius) {
      radius = maxRadius;
    }

    PointF position = positionAnimation.getValue();
    path.moveTo(position.x + halfWidth, position.y - halfHeight + radius);
    path.lineTo(position.x + halfWidth, position.y + halfHeight - radius);
    if (radius > 0) {
      rect.set(position.x + halfWidth - 2 * radius, position.y + halfHeight - 2 * radius,
          position.x + halfWidth, position.y + halfHeight);
      path.arcTo(rect, 0, 90, false);
    }
    path.lineTo(position.x - halfWidth + radius, position.y + halfHeight);
    if (radius > 0) {
      rect.set(position.x - halfWidth, position.y + halfHeight - 2 * radius,
          position.x - halfWidth + 2 * radius, position.y + halfHeight);
      path.arcTo(rect, 90, 90, false);
    }
    path.lineTo(position.x - halfWidth, position.y - halfHeight + radius);
    if (radius > 0) {
      rect.set(position.x - halfWidth, position.y - halfHeight,
          position.x - halfWidth + 2 * radius, position.y - halfHeight + 2 * radius);
      path.arcTo(rect, 180, 90, false);
    }
    path.lineTo(position.x + halfWidth - radius, position.y - halfHeight);
    if (radius > 0) {
      rect.set(position.x + halfWidth - 2 * radius, position.y - halfHeight,
          position.x + halfWidth, position.y - halfHeight + 2 * radius);
      path.arcTo(rect, 270, 90, false);
    }
    path.close();
    PathTrimmer.trim(path, trimPath);

    pathValid = true;
    return path;
  }

  @Override public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
    GeometryUtils.addMatchingKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
  }

  @Override public <T> void addValueCallback(T property, LottieValueCallback<T> callback) {
  }

}
