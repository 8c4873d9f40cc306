/*
 * Computes the point on a keyframe's path for a given progress fraction. If a value callback is
 * set, it supplies the value instead. Otherwise a PathMeasure is kept for the current keyframe,
 * and the position at progress times path length is written into one reused PointF.
 */
package unnamed

import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PointF

open class PathKeyframeEvaluator(keyframes: List<Keyframe<PointF>>) : KeyframeAnimationBase<PointF>(keyframes) {
    private var lastKeyframe: PathKeyframe? = null
    private lateinit var pathMeasure: PathMeasure

    /**
     * Every path lookup returns this same PointF, so a caller that keeps a point must copy it
     * before the next call.
     */
    private val point = PointF()
    private val pos = FloatArray(2)

    override fun getValue(keyframe: Keyframe<PointF>, progress: Float): PointF {
        val pathKeyframe = keyframe as PathKeyframe
        val path: Path? = pathKeyframe.path

        // A keyframe without a path yields its start value unchanged.
        if (path == null) return keyframe.startValue

        val callback = valueCallback
        if (callback != null) {
            return callback.getValueInternal(
                pathKeyframe.startFrame,
                pathKeyframe.endFrame!!,
                pathKeyframe.startValue,
                pathKeyframe.endValue,
                getLinearCurrentKeyframeProgress(),
                progress,
                getProgress())
        }

        // Compared by identity, so the measure is rebuilt only when the keyframe changes.
        if (lastKeyframe !== pathKeyframe) {
            pathMeasure = PathMeasure(path, false)
            lastKeyframe = pathKeyframe
        }

        val length = pathMeasure.length
        // Example: a path 200 long at progress 0.25 gives the point 50 along it.
        val distance = progress * length
        pathMeasure.getPosTan(distance, pos, null)
        point.set(pos[0], pos[1])

        return point
    }
}
