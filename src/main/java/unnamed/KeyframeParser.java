/*
 * Parses one Lottie keyframe from JSON, either as a bare value or as an object holding a start
 * frame, start and end values, bezier control points, a hold flag and tangents. Bezier
 * interpolators are cached in a static map keyed by a hash of the clamped control points. Entries
 * are held through weak references, so equal curves share one interpolator until it is collected.
 * Reads and writes of the cache synchronize on the class.
 */
package unnamed;

import android.graphics.PointF;
import android.support.v4.util.SparseArrayCompat;
import android.support.v4.view.animation.PathInterpolatorCompat;
import android.util.JsonReader;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.airbnb.lottie.LottieComposition;

import java.io.IOException;
import java.lang.ref.WeakReference;

class KeyframeParser {
    /**
     * Created lazily; a weak referent that has been collected is rebuilt and re-cached on the next
     * lookup.
     */
    private static SparseArrayCompat<WeakReference<Interpolator>> interpolatorCache;
    private static final Interpolator linearInterpolator = new LinearInterpolator();

    /**
     * Not locked itself; it is reached from getCachedInterpolator inside the class lock.
     */
    private static SparseArrayCompat<WeakReference<Interpolator>> getInterpolatorCache() {
        if (interpolatorCache == null) {
            interpolatorCache = new SparseArrayCompat<>();
        }
        return interpolatorCache;
    }

    private static WeakReference<Interpolator> getCachedInterpolator(int hash) {
        synchronized (KeyframeParser.class) {
            return getInterpolatorCache().get(hash);
        }
    }

    private static void cacheInterpolator(int hash, WeakReference<Interpolator> interpolator) {
        synchronized (KeyframeParser.class) {
            // Uses the field directly and relies on getCachedInterpolator having created the map;
            // the parse path always looks up before it caches.
            interpolatorCache.put(hash, interpolator);
        }
    }

    /**
     * isLegacy true parses the full keyframe object; false reads the reader's current value as one
     * static value.
     */
    static <T> Keyframe<T> parseKeyframe(JsonReader reader, LottieComposition composition, float scale,
        ValueParser<T> valueParser, boolean isLegacy) throws IOException {
        if (isLegacy) {
            return parseKeyframeWithInterpolation(composition, reader, scale, valueParser);
        } else {
            return parseSingleValueKeyframe(reader, scale, valueParser);
        }
    }

    private static <T> Keyframe<T> parseKeyframeWithInterpolation(LottieComposition composition,
        JsonReader reader, float scale,
        ValueParser<T> valueParser) throws IOException {
        float startFrame = 0;
        T o1 = null;
        T o2 = null;
        Interpolator interpolator = null;
        PointF controlPoint1 = null;
        PointF controlPoint2 = null;
        boolean hold = false;
        PointF inTangent = null;
        PointF outTangent = null;

        reader.beginObject();
        // Keys may come in any order, and unknown keys are skipped so that later keys are still
        // read.
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "t":
                    startFrame = (float) reader.nextDouble();
                    break;
                case "s":
                    o1 = valueParser.parse(reader, scale);
                    break;
                case "e":
                    o2 = valueParser.parse(reader, scale);
                    break;
                case "o":
                    controlPoint1 = PointFParser.parse(reader, scale);
                    break;
                case "i":
                    controlPoint2 = PointFParser.parse(reader, scale);
                    break;
                case "h":
                    // Only the integer 1 turns hold on.
                    hold = reader.nextInt() == 1;
                    break;
                case "to":
                    outTangent = PointFParser.parse(reader, scale);
                    break;
                case "ti":
                    inTangent = PointFParser.parse(reader, scale);
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();

        // A hold keyframe copies the start value into the end value and uses the linear
        // interpolator, so the value stays constant across the keyframe.
        if (hold) {
            interpolator = linearInterpolator;
            o2 = o1;
        } else if (controlPoint1 != null && controlPoint2 != null) {
            // x is clamped to plus or minus scale and y to plus or minus 100 before dividing by
            // scale; with scale 2, x 3 becomes 2, which is 1.0 after division, and y 150 becomes
            // 100, which is 50.
            controlPoint1.x = GeometryUtils
                .clamp(controlPoint1.x, -scale, scale);
            controlPoint1.y = GeometryUtils
                .clamp(controlPoint1.y, -100, 100);
            controlPoint2.x = GeometryUtils.clamp(controlPoint2.x, -scale, scale);
            controlPoint2.y = GeometryUtils.clamp(controlPoint2.y, -100, 100);

            // The hash is taken from the clamped values, so control points that clamp to the same
            // curve share one cache entry.
            int hash = CurveHash.hash(controlPoint1.x, controlPoint1.y, controlPoint2.x,
                controlPoint2.y);
            WeakReference<Interpolator> cachedInterpolator = getCachedInterpolator(hash);
            if (cachedInterpolator != null) {
                interpolator = cachedInterpolator.get();
            }
            // A new interpolator is built both when there is no entry and when its referent has
            // been garbage collected.
            if (cachedInterpolator == null || interpolator == null) {
                interpolator =
                    PathInterpolatorCompat.create(controlPoint1.x / scale, controlPoint1.y / scale,
                        controlPoint2.x / scale, controlPoint2.y / scale);
                try {
                    cacheInterpolator(hash, new WeakReference<>(interpolator));
                } catch (ArrayIndexOutOfBoundsException e) {
                    // ignored; the interpolator is still used without being cached
                }

            }
        } else {
            // Reached when only one control point, or neither, was present.
            interpolator = linearInterpolator;
        }

        Keyframe<T> keyframe = new Keyframe<T>(composition, o1, o2, interpolator, startFrame,
            null);
        keyframe.inTangent = inTangent;
        keyframe.outTangent = outTangent;
        return keyframe;
    }

    /**
     * The value parser consumes the whole current JSON value, and the keyframe is built from that
     * single value.
     */
    private static <T> Keyframe<T> parseSingleValueKeyframe(JsonReader reader, float scale,
        ValueParser<T> valueParser) throws IOException {
        T value = valueParser.parse(reader, scale);
        return new Keyframe<>(value);
    }
}
