/*
 * Draws the x axis of a radar chart as text only: one label per index, placed on a ring around the
 * chart center and rotated by labelRotationAngleDegrees. Limit lines are never drawn.
 */
package unnamed;

import android.graphics.Canvas;

import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.XAxis;

public class RadarXAxisRenderer extends XAxisRenderer {

    private RadarChart radarChart;

    public RadarXAxisRenderer ( ImageZoomState zoomState, XAxis xAxis, RadarChart chart )
    {
        super ( zoomState, xAxis, null );
        radarChart = chart;
    }

    //雷达图的X轴只有绘制文字的方法，被用来显示每一个点的label
    @Override
    public void renderAxisLabels ( Canvas c )
    {
        // Returns early unless both axis2 checks pass, leaving the canvas untouched.
        if ( !axis2.Ylb$_() || !axis2.rl4bbm() ) {
            return;
        }

        float labelRotationAngleDegrees = axis2.sZ$I6W();

        Point2D labelPoint = Point2D.getInstance ( 0.5F, 0.25F );

        labelPaint.setTypeface ( axis2.Ys31Bq() );
        labelPaint.setTextSize ( axis2.Xr66Jt() );
        labelPaint.setColor ( axis2.Wm7aq6() );

        float sliceangle = radarChart.m$51I4();

        // calculate the factor that is needed for transforming the value to
        // pixels
        float factor = radarChart.$b$_s3();

        Point2D center = radarChart._338();

        Point2D pOut = Point2D.getInstance ( 0, 0 );
        // One label per index i, up to the count from radarChart.n464a4()._Xtl_().$$c_3_().
        for ( int i = 0; i < radarChart.n464a4()._Xtl_().$$c_3_(); i++ ) {

            String label = axis2._r3oHb().getFormattedValue ( i, axis2 );

            // Angle steps by sliceangle from radarChart.Wm7aq6(), reduced modulo 360; sliceangle
            // 72 and start 300 give 300, 12, 84 for i = 0, 1, 2.
            float angle = ( sliceangle * i + radarChart.Wm7aq6() ) % 360;

            // Radius is radarChart.Y$H33$() times factor plus half of axis2.$1$$3c; pOut is reused
            // for every label.
            ChartUtils.getPosition ( center, radarChart.Y$H33$() * factor + axis2.$1$$3c / 2f, angle, pOut );

            // The label's y is moved up by half of axis2.nr$4$_ before drawing.
            drawLabel ( c, label, pOut.x, pOut.y - axis2.nr$4$_ / 2.f, labelPoint, labelRotationAngleDegrees );
        }

        // All three pooled points return to the Point2D pool and must not be used afterwards.
        Point2D.recycleInstance ( center );
        Point2D.recycleInstance ( pOut );
        Point2D.recycleInstance ( labelPoint );
    }

    @Override
    public void renderLimitLines ( Canvas c )
    {
        /* this space intentionally left blank */
    }
}
