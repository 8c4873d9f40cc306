/*
 * Base listener whose onTransform does nothing; subclasses override it to react to transforms.
 */
package unnamed;

public class TransformListener {
    public void onTransform(float vx, float vy, TransformState t) {
    }
}
