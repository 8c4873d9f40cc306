/*
 * Keyframe animation whose value at any progress is simply the keyframe's stored value, with no
 * interpolation between keyframes.
 */
package unnamed;

import java.util.List;

public class ListBackedAnimation extends KeyframeAnimationBase {

    public ListBackedAnimation(List keyframesWtf) {
        super(keyframesWtf);
    }

    @Override Object getValue(Keyframe keyframe, float progress) {
        return getValueAt(keyframe, progress);
    }

   Value getValueAt(Keyframe<Value> k, float progress) {
        return k.value;
    }
}
