/*
 * Draws a stroke whose paint uses a linear or radial gradient built from three keyframe
 * animations: the colours, the start point and the end point. The constructor passes the stroke's
 * cap, join and other style values to BaseStrokeContent. It then registers this object as update
 * listener on each animation and adds each one to the layer. On every draw the bounds are
 * measured, a shader is looked up or built for the current animation progress, and it is set on
 * the inherited paint before the base class draws. Shaders are cached per gradient type under a
 * key made from the rounded progress of all three animations.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.v4.util.LongSparseArray;

import com.airbnb.lottie.model.content.GradientType;

public class GradientFillContent extends BaseStrokeContent
{
    private final String        name;

    private final GradientType gradientType;

    private final BaseKeyframeAnimation<PointF, PointF> startPointAnimation;

    private final BaseKeyframeAnimation<PointF, PointF> endPointAnimation;

    private final LongSparseArray<LinearGradient> linearGradientCache = new LongSparseArray<>();

    private final LongSparseArray<RadialGradient> radialGradientCache = new LongSparseArray<>();

    private final RectF bounds = new RectF();

    /**
     * Number of steps each animation's progress is rounded to for the cache key; a value of 0
     * makes every key 17, so one shader per type is reused.
     */
    private final int cacheSteps;

    private final BaseKeyframeAnimation<com.airbnb.lottie.model.content.$b$_s3, com.airbnb.lottie.model.content.$b$_s3> colorAnimation;

    public GradientFillContent(final com.airbnb.lottie.$1Z_WX lottieDrawable,
            final com.airbnb.lottie.model.layer.X$m$ layer,
            final com.airbnb.lottie.model.content.r$Bm3l stroke) {
        super(lottieDrawable, layer, stroke.rl4bbm().toPaintCap(),
                stroke.sWl3n$().toPaintJoin(), stroke._Xtl_(),
                stroke.m$51I4(), stroke.HXta3J(), stroke.s45737(),
                stroke.mq8X());
        this.name = stroke.X$m$();
        this.gradientType = stroke.n_m$1J();
        // Integer conversion truncates, e.g. a source value of 100 gives 3 steps, and any value
        // under 32 gives 0.
        this.cacheSteps = (int) (lottieDrawable._14_37().$b$_s3() / 32f);
        this.colorAnimation = stroke.$b$_s3().X$m$();
        this.colorAnimation.addUpdateListener(this);
        layer.X$m$(this.colorAnimation);
        this.startPointAnimation = stroke.r$Bm3l().X$m$();
        this.startPointAnimation.addUpdateListener(this);
        layer.X$m$(this.startPointAnimation);
        this.endPointAnimation = stroke.W747().X$m$();
        this.endPointAnimation.addUpdateListener(this);
        layer.X$m$(this.endPointAnimation);
    }

    @Override
    public void draw(Canvas canvas, Matrix matrix,
            int alpha)
    {
        // Bounds are refreshed first because a newly built gradient places its points relative to
        // them; a shader taken from the cache is returned as it was built.
        getBounds(this.bounds, matrix);
        Shader shader;
        if (this.gradientType == GradientType.Linear) {
            shader = getLinearGradient();
        } else {
            shader = getRadialGradient();
        }
        super.paint.setShader(shader);
        super.draw(canvas, matrix, alpha);
    }

    @Override
    public String getName()
    {
        return this.name;
    }

    private LinearGradient getLinearGradient()
    {
        int lint = getCacheKey();
        LinearGradient linearGradient = this.linearGradientCache.get(lint);
        if (linearGradient != null) {
            return linearGradient;
        }
        PointF pointF = this.startPointAnimation.getValue();
        PointF pointF2 = this.endPointAnimation.getValue();
        com.airbnb.lottie.model.content.$b$_s3 gradientColor = this.colorAnimation.getValue();
        int[] ints = gradientColor.n_m$1J();
        float[] floats = gradientColor.X$m$();
        // Points are offsets from the bounds centre, truncated to int, e.g. left 0, width 100 and
        // x 10 give 60.
        int i = (int) (bounds.left + bounds.width() / 2 + pointF.x);
        int k = (int) (bounds.top + bounds.height() / 2 + pointF.y);
        int l = (int) (bounds.left + bounds.width() / 2 + pointF2.x);
        int i3 = (int) (bounds.top + bounds.height() / 2 + pointF2.y);
        linearGradient = new LinearGradient(i, k, l, i3, ints, floats,
                Shader.TileMode.CLAMP);
        this.linearGradientCache.put(lint, linearGradient);
        return linearGradient;
    }

    private RadialGradient getRadialGradient()
    {
        int lint = getCacheKey();
        RadialGradient radialGradient = this.radialGradientCache.get(lint);
        if (radialGradient != null) {
            return radialGradient;
        }
        PointF pointF = this.startPointAnimation.getValue();
        PointF pointF2 = this.endPointAnimation.getValue();
        com.airbnb.lottie.model.content.$b$_s3 gradientColor = this.colorAnimation.getValue();
        int[] ints = gradientColor.n_m$1J();
        float[] floats = gradientColor.X$m$();
        int i = (int) (bounds.left + bounds.width() / 2 + pointF.x);
        int k = (int) (bounds.top + bounds.height() / 2 + pointF.y);
        int l = (int) (bounds.left + bounds.width() / 2 + pointF2.x);
        int i3 = (int) (bounds.top + bounds.height() / 2 + pointF2.y);
        // The radius is the distance from the start point to the end point, e.g. (60,50) to
        // (90,90) gives 50.
        float k4 = (float) Math.hypot(l - i, i3 - k);
        radialGradient = new RadialGradient(i, k, k4, ints, floats,
                Shader.TileMode.CLAMP);
        this.radialGradientCache.put(lint, radialGradient);
        return radialGradient;
    }

    /**
     * Rounds each progress to cacheSteps and folds the nonzero results with 527 and 31. For
     * example, 10 steps with progress 0.5, 0.25 and 1.0 round to 5, 3 and 10, giving a key of
     * 2635*31*3*31*10 = 75967050. A factor that rounds to 0 is skipped, so the key is 17 when all
     * three round to 0.
     */
    private int getCacheKey()
    {
        int n = Math.round(startPointAnimation.getProgress() * cacheSteps);
        int n4 = Math.round(endPointAnimation.getProgress() * cacheSteps);
        int n5 = Math.round(colorAnimation.getProgress() * cacheSteps);
        int hashCode = 17;
        if (n != 0) {
            hashCode = 527 * n;
        }
        if (n4 != 0) {
            hashCode = hashCode * 31 * n4;
        }
        if (n5 != 0) {
            hashCode = hashCode * 31 * n5;
        }
        return hashCode;
    }
}
