/*
 * Builds a point animation from two per-axis animations, asking each provider for its animation on
 * every createAnimation call.
 */
package unnamed;

import android.graphics.PointF;

public class PointFAnimatableValueFactory implements AnimatableValue<PointF, PointF> {

  private final AnimatableProperty xProvider;
  private final AnimatableProperty yProvider;

  public PointFAnimatableValueFactory(AnimatableProperty xProvider, AnimatableProperty yProvider) {
    this.xProvider = xProvider;
    this.yProvider = yProvider;
  }

  @Override
  public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
    return new PointKeyframeAnimation(xProvider.createAnimation(), yProvider.createAnimation());
  }
}
