/*
 * Builds a Lottie ellipse outline from an animated size and position, centred on the position, and
 * reuses it until an animation it listens to changes. The constructor registers both keyframe
 * animations with the layer and subscribes to their updates. merge also subscribes to a
 * Simultaneously trim path found among the earlier contents, and createPath applies that trim to
 * the outline. addValueCallback lets callers override the size or position at run time.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.content.CircleShape;
import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.List;

public class RoundedCornerShapePath implements CombinedListener, BaseKeyframeAnimation.AnimationListener, PathContent {
    private final Path path = new Path();
    private final String name;
    private final LottieDrawable lottieDrawable;
    private final BaseKeyframeAnimation<?, PointF> sizeAnimation;
    private final BaseKeyframeAnimation<?, PointF> positionAnimation;
    private final CircleShape shape;

    /**
     * When true, createPath returns the stored path unchanged. createPath sets it after rebuilding
     * and invalidate clears it, so true means the stored path is current.
     */
    private boolean trimPathDirty;

    private TrimPathContent trimPath;

    public RoundedCornerShapePath(LottieDrawable lottieDrawable, BaseLayer layer, CircleShape shape) {
        name = shape.getName();
        this.lottieDrawable = lottieDrawable;
        sizeAnimation = shape.getSize().createAnimation();
        positionAnimation = shape.getPosition().createAnimation();
        this.shape = shape;

        layer.addAnimation(sizeAnimation);
        layer.addAnimation(positionAnimation);

        sizeAnimation.addUpdateListener(this);
        positionAnimation.addUpdateListener(this);
    }

    @Override
    public void onValueChanged() {
        invalidate();
    }

    private void invalidate() {
        // Clearing the flag forces the next createPath to rebuild, and invalidateSelf asks the
        // drawable to redraw.
        trimPathDirty = false;
        lottieDrawable.invalidateSelf();
    }

    @Override
    public void merge(List<Combinable> contentsBefore, List<Combinable> contentsAfter) {
        for (int i = 0; i < contentsBefore.size(); i++) {
            Combinable content = contentsBefore.get(i);
            // Only Simultaneously trims are adopted. If there are several, each one gets this
            // object as a listener, but only the last is kept and applied.
            if (content instanceof TrimPathContent &&
                    ((TrimPathContent) content).getType() == ShapeTrimPath.Type.Simultaneously) {
                trimPath = (TrimPathContent) content;
                trimPath.addListener(this);
            }
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Path createPath() {
        if (trimPathDirty) {
            return path;
        }
        path.reset();


        PointF size = sizeAnimation.getValue();

        float halfWidth = size.x / 2f;
        float halfHeight = size.y / 2f;
        // A control-point distance of 0.55228 times the radius makes each cubic segment
        // approximate a quarter of an ellipse; a 100×60 size gives radii 50 and 30 and control
        // offsets of about 27.6 and 16.6.
        float xCurveVector = 0.55228f * halfWidth;
        float yCurveVector = 0.55228f * halfHeight;
        path.reset();
        // Both branches start at the top point. The reversed one passes through left, bottom and
        // right, and the other through right, bottom and left, so the outline runs in opposite
        // directions.
        if(shape.isReversed()) {
            path.moveTo(0, -halfHeight);
            path.cubicTo(0 - xCurveVector, -halfHeight, -halfWidth, 0 - yCurveVector, -halfWidth, 0);
            path.cubicTo(-halfWidth, 0 + yCurveVector, 0 - xCurveVector, halfHeight, 0, halfHeight);
            path.cubicTo(0 + xCurveVector, halfHeight, halfWidth, 0 + yCurveVector, halfWidth, 0);
            path.cubicTo(halfWidth, 0 - yCurveVector, 0 + xCurveVector, -halfHeight, 0, -halfHeight);
        } else {
            path.moveTo(0, -halfHeight);
            path.cubicTo(0 + xCurveVector, -halfHeight, halfWidth, 0 - yCurveVector, halfWidth, 0);
            path.cubicTo(halfWidth, 0 + yCurveVector, 0 + xCurveVector, halfHeight, 0, halfHeight);
            path.cubicTo(0 - xCurveVector, halfHeight, -halfWidth, 0 + yCurveVector, -halfWidth, 0);
            path.cubicTo(-halfWidth, 0 - yCurveVector, 0 - xCurveVector, -halfHeight, 0, -halfHeight);
        }

        PointF position = positionAnimation.getValue();

        // The ellipse is built around the origin and then shifted so that its centre sits at the
        // animated position.
        path.offset(position.x, position.y);

        path.close();

        // The trim is applied to the finished, shifted and closed outline.
        Utils.applyTrimPath(path, trimPath);
        trimPathDirty = true;
        return path;
    }

    @Override
    public <T> void addValueCallback(T property, LottieValueCallback<T> callback) {
        // Properties are matched by identity against the LottieProperty constants, and any other
        // property is ignored. The unchecked cast relies on the callback's value type matching the
        // property.
        if (property == LottieProperty.ELLIPSE_SIZE) {
            sizeAnimation.setValueCallback((LottieValueCallback<PointF>) callback);
        } else if (property == LottieProperty.POSITION) {
            positionAnimation.setValueCallback((LottieValueCallback<PointF>) callback);
        }
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        // Key-path matching is delegated to the shared helper, with this content as the match
        // target.
        GeometryUtils.addMatchingKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }
}
