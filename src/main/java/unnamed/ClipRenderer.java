package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;

public abstract class ClipRenderer extends AxisLineRenderer {

    public ClipRenderer ( ChartAnimator animator, ImageZoomState zoomState ) {
        super ( animator, zoomState );
    }


    /**
     * Clip drawable using clip path
     *
     * @param c        - Canvas used to draw into
     * @param clipPath - A path the drawable will be clipped to
     * @param d        - The drawable to clip which will be drawn into
     */
    protected void clipDrawable( Canvas c, Path clipPath, Drawable d ) {
        if ( !supportsClipPath() ) {
            throw new RuntimeException( "Fill-drawables not (yet) supported below API level 18, "
                                        +
                                        "this code was run on API level "
                                        +
                                        ChartUtils.getSdkVersion() + "." );
        }

        int save = c.save();

        c.clipPath( clipPath );

        d.setBounds( (int) zoomState.getLeftBound(), (int) zoomState.getTopBound(), (int) zoomState.getRightBound(),
                     (int) zoomState.getBottomBound() );
        d.draw( c );

        c.restoreToCount( save );
    }

    /**
     * Clip color using clip path
     *
     * @param c        - Canvas used to draw into
     * @param clipPath - A path the drawable will be clipped to
     * @param color    - The color to clip which will be drawn into
     * @param alpha    - The alpha to clip which will be drawn into
     */
    protected void clipColor( Canvas c, Path clipPath, int color, int alpha ) {

        if ( !supportsClipPath() ) {
            //Save paint properties
            Paint.Style previous = renderPaint.getStyle();
            int previousColor = renderPaint.getColor();

            //Set paint properties for the fill
            renderPaint.setStyle( Paint.Style.FILL );

            int slicecolor = ( alpha << 24 ) | ( color & 0xffffff );
            renderPaint.setColor( slicecolor );
            c.drawPath( clipPath, renderPaint );

            //Reset paint properties
            renderPaint.setColor( previousColor );
            renderPaint.setStyle( previous );
        } else {
            int slicecolor = ( alpha << 24 ) | ( color & 0xffffff );

            int save = c.save();

            c.clipPath( clipPath );

            c.drawColor( slicecolor );

            c.restoreToCount( save );
        }
    }

    private boolean supportsClipPath() {
        return ChartUtils.getSdkVersion() >= 18;
    }
}
