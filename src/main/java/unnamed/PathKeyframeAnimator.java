/*
 * Keyframe-backed animatable value whose animation is a list-backed animation over the same
 * keyframes, created new on each call.
 */
package unnamed;

import java.util.List;

public class PathKeyframeAnimator extends AnimatableValueBase<FrameData, FrameData> {

    public PathKeyframeAnimator(List<AnimationFrame<FrameData>> keyframes) {
        super(keyframes);
    }

    @Override
    public ValueAnimation createAnimation() {
        return createPathAnimation();
    }

    public ListBackedAnimation createPathAnimation() {
        return new ListBackedAnimation(keyframes);
    }
}
