/*
 * Produces the Integer value of an animation at a point inside one keyframe.
 */
package unnamed;

import java.util.List;

public class IntegerKeyframeAnimation extends KeyframeAnimationBase<Integer> {
  public IntegerKeyframeAnimation(List<Keyframe<Integer>> keyframes) {
    super(keyframes);
  }

  @Override public Integer getValue(Keyframe<Integer> keyframe, float keyframeProgress) {
    return interpolate(keyframe, keyframeProgress);
  }

  public Integer interpolate(Keyframe<Integer> keyframe, float keyframeProgress) {
    // Both ends are needed, so a keyframe missing either one throws instead of yielding a value.
    if (keyframe.startValue == null || keyframe.endValue == null) {
      throw new IllegalStateException("Missing values for keyframe.");
    }

    Integer startValue = keyframe.startValue;
    Integer endValue = keyframe.endValue;

    // A registered value callback replaces the default result entirely; it receives the frames,
    // both end values and the three progress values.
    if (valueCallback != null) {
      //noinspection ConstantConditions
      return valueCallback.getValue(keyframe.startFrame, keyframe.endFrame,
          startValue, endValue, keyframeProgress,
          getLinearCurrentKeyframeProgress(), getProgress());
    }

    return MathUtils.lerp(
        keyframeProgress, startValue, endValue);
  }
}
