/*
 * Static helpers for geometry and interpolation. They turn a shape's curve segments into an
 * Android Path, take integer floor division and modulus, clamp and range-check values, interpolate
 * linearly, and add a key path to a result list when it matches.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.List;

public class GeometryUtils {

    public static PointF addPoints(PointF p1, PointF p2) {
        return new PointF(p1.x + p2.x, p1.y + p2.y);
    }

    public static void shapeToPath(com.airbnb.lottie.model.content.rl4bbm shape, Path path) {
        // Clears any earlier contour, then starts at the shape's initial point.
        path.reset();
        PointF initialPoint = shape.X$m$();
        path.moveTo(initialPoint.x, initialPoint.y);
        PointF currentPoint = new PointF(initialPoint.x, initialPoint.y);

        for (int i = 0; i < shape.$b$_s3().size(); i++) {
            CurveSegment curveData = (CurveSegment) shape.$b$_s3().get(i);

            PointF cp1 = curveData.getControlPoint1();
            PointF cp2 = curveData.getControlPoint2();
            PointF vp = curveData.getVertex();

            // When the first control point equals the current point and the second equals the
            // vertex, the cubic is a straight line, so lineTo replaces it.
            if (cp1.equals(currentPoint) && cp2.equals(vp)) {
                path.lineTo(vp.x, vp.y);
            } else {
                path.cubicTo(cp1.x, cp1.y, cp2.x, cp2.y, vp.x, vp.y);
            }

            // Track the end point so the next segment's straight-line test compares against it.
            currentPoint.set(vp.x, vp.y);
        }

        // Close the contour back to the starting point only when the shape's boolean accessor
        // returns true.
        if (shape.n_m$1J()) {
            path.close();
        }
    }

    /**
     * Truncates both floats toward zero before taking the floor modulus; for example,
     * floorMod(-3.7f, 2f) uses -3 and 2 and returns 1.
     */
    static int floorMod(float x, float y) {
        return floorMod((int) x, (int) y);
    }

    /**
     * Floor modulus of x by y, like Math.floorMod.
     */
    private static int floorMod(int x, int y) {
        // The result takes the sign of y: floorMod(-7, 3) = -7 - 3 * (-3) = 2.
        return x - y * floorDiv(x, y);
    }

    /**
     * Floor division of x by y, like Math.floorDiv.
     */
    private static int floorDiv(int x, int y) {
        // Java integer division truncates toward zero, and a y of zero throws ArithmeticException.
        int r = x / y;
        // if the signs are different and modulo not zero,  round down
        if ((x ^ y) < 0 && (r * y != x)) {
            // For example, floorDiv(-7, 3) starts at -2; the signs differ and -2 * 3 is not -7, so
            // it becomes -3.
            r--;
        }
        return r;
    }

    /**
     * Expects min <= max; if min > max, the result is always min because min is applied last.
     */
    public static int clamp(int number, int min, int max) {
        return Math.max(min, Math.min(max, number));
    }

    public static float clamp(float number, float min, float max) {
        return Math.max(min, Math.min(max, number));
    }

    public static void addMatchingKeyPath(KeyPath keyPath, int depth,
                                          List<KeyPath> outerKeyPaths,
                                          KeyPath fullPathBeforeContent,
                                          CombinedListener secondLayerContent) {
        if (keyPath.fullyMatches(secondLayerContent.getKey(), depth)) {
            // Adds the path extended by the content's key and resolved to that content, only when
            // the key fully matches at this depth.
            outerKeyPaths.add(fullPathBeforeContent.addKey(secondLayerContent.getKey()).withResolved(secondLayerContent));
        }
    }

    /**
     * Returns whether the value is >= min and <= max.
     */
    public static boolean isInRange(float value, float min, float max) {
        return value >= min && value <= max;
    }


    /**
     * A percentage of 0 gives a and 1 gives b, and values outside 0..1 extrapolate; for example,
     * lerp(10, 20, 0.25) = 12.5.
     */
    public static double lerp(double a, double b, double percentage) {
        return a + percentage * (b - a);
    }

    public static float lerp(float a, float b, float percentage) {
        return a + percentage * (b - a);
    }

    /**
     * The cast truncates toward zero, so lerp(0, 5, 0.5f) gives 2, not 3.
     */
    public static int lerp(int a, int b, float percentage) {
        return (int) (a + percentage * (b - a));
    }

}
