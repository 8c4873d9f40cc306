package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;

/**
 * Keyframe whose point values move along a curved path between the start and end points.
 */
public class PathKeyframe extends ValueKeyframe<PointF> {

	// Only built when the start and end points differ.
	private Path path;

	public PathKeyframe(LottieComposition composition, ValueKeyframe<PointF> keyFrame) {
		super(composition, keyFrame.startValue, keyFrame.endValue, keyFrame.interpolator,
				keyFrame.startFrame, keyFrame.endFrame);
		final boolean pathIsClosed = endValue != null && startValue != null &&
				startValue.equals(((PointF) endValue).x, ((PointF) endValue).y);
		if (endValue == null || pathIsClosed) return;
		final PointF point0 = (PointF) startValue;
		final PointF point1 = (PointF) endValue;
		path = PathUtils.createPath(point0, point1, keyFrame.pathCp1, keyFrame.pathCp2);
	}

	Path getPath() {
		return path;
	}
}
