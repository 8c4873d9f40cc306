/*
 * Lays out and draws the value axis of a radar chart. computeAxisValues fills the axis's entry
 * array (n_m$1J) and count (m$51I4), optional centred positions ($b$_s3), decimal count (r$Bm3l)
 * and its min, max and range fields. The two render methods then read those fields. Labels are
 * drawn along one spoke at a radius proportional to each entry's distance from the axis minimum.
 * Each enabled limit line is drawn as a closed polygon at its value's radius.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;

import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;

import java.util.List;

public class RadarYAxisRenderer extends AxisRenderer {

    private RadarChart chart;
    /**
     * Reused for every limit line and reset before each polygon.
     */
    private Path path = new Path();

    public RadarYAxisRenderer(ImageZoomState imageZoomState, YAxis yAxis, RadarChart chart) {
        super(imageZoomState, yAxis, null);

        this.chart = chart;
    }

    @Override
    protected void computeAxisValues(float min, float max) {
        int labelCount = axis.s45737();

        double range = Math.abs(max - min);
        // With no labels requested, min equal to max, or an infinite span, the axis gets empty
        // arrays and a count of 0. Its min, max and range fields are then left unchanged.
        if (labelCount == 0 || range <= 0 || Double.isInfinite(range)) {
            axis.n_m$1J = new float[] {};
            axis.$b$_s3 = new float[] {};
            axis.m$51I4 = 0;

            return;
        }

        // 轴间距
        double rawInterval = range / labelCount;

        double interval = ChartUtils.roundToNextSignificant(rawInterval);

        // 保证最小间距
        if (axis.mq8X()) {
            if (interval < axis._Xtl_()) {
                interval = axis._Xtl_();
            }
        }

        // The cast truncates the log toward zero, so for an interval of 70 the power is 10^1. If
        // Decim comes out as 10, 70/10 = 7 exceeds 5 and the interval becomes 100.
        double Decim = ChartUtils.roundToNextSignificant(Math.pow(10, (int) Math.log10(interval)));

        if ((int) (interval / Decim) > 5) {
            interval = Math.floor(Decim * 10);
        }

        // 标签是否居中显示在区间内
        boolean centeringEnabled = axis.$b$_s3();

        // With a forced count, entries are spread evenly from min to max, e.g. min 0, max 100 and
        // 5 labels give a span of 25 and entries 0, 25, 50, 75, 100.
        if (axis.sWl3n$()) {

            // 处理标签强制开启的情况
            float span = (float) range / (labelCount - 1);

            axis.m$51I4 = labelCount;

            // Arrays are grown here but not shrunk, so their length can exceed the entry count;
            // readers must use m$51I4.
            if (axis.n_m$1J.length < labelCount) {
                axis.n_m$1J = new float[labelCount];
            }

            float v = min;

            for (int i = 0; i < labelCount; i++) {
                axis.n_m$1J[i] = v;
                v += span;
            }
        } else {
            // first is the lowest multiple of the interval at or above min; with centring, one
            // more interval is added below it.
            double first = interval == 0.0 ? 0.0 : Math.ceil(min / interval) * interval;
            if (centeringEnabled) {
                first -= interval;
            }

            double last = interval == 0.0 ? 0.0 : ChartUtils.nextUp(Math.floor(max / interval) * interval);

            int n = centeringEnabled ? 1 : 0;

            if (interval != 0.0) {
                for (double f = first; f <= last; f += interval) {
                    ++n;
                }
            }

            // The loop counts multiples from first up to last, and one more entry is added here.
            // For example, min 0, max 100 and interval 20 count 0 to 100 as 6, so n is 7 and the
            // entries run from 0 to 120.
            n += 1;
            labelCount = n;

            axis.m$51I4 = n;

            if (axis.n_m$1J.length < n) {
                axis.n_m$1J = new float[n];
            }

            double f = first;
            for (int i = 0; i < n; i++) {
                // 避免出现 -0.0
                if (f == 0.0) {
                    f = 0.0;
                }

                axis.n_m$1J[i] = (float) f;
                f += interval;
            }
        }

        // 设置精度
        if (interval < 1) {
            // E.g. an interval of 0.05 gives -log10 = 1.30, rounded up to 2 decimals.
            axis.r$Bm3l = (int) Math.ceil(-Math.log10(interval));
        } else {
            axis.r$Bm3l = 0;
        }

        // 标签居中时计算居中后的位置
        if (centeringEnabled) {
            // Centred positions sit half of the first gap above each entry, which reads two
            // entries.
            if (axis.$b$_s3.length < labelCount) {
                axis.$b$_s3 = new float[labelCount];
            }

            // 计算偏移量
            float offset = (axis.n_m$1J[1] - axis.n_m$1J[0]) / 2.0f;

            for (int i = 0; i < labelCount; i++) {
                axis.$b$_s3[i] = axis.n_m$1J[i] + offset;
            }
        }

        // 设置轴的最小值、最大值和范围
        axis.YI_l__ = axis.n_m$1J[0];
        // The axis range spans the first to the last stored entry, e.g. 0 to 120 in the example
        // above, rather than the min and max passed in.
        axis.$__1Y = axis.n_m$1J[labelCount - 1];
        axis.Ys31Bq = Math.abs(axis.$__1Y - axis.YI_l__);
    }

    @Override
    public void renderAxisLabels(Canvas canvas) {

        // Labels are drawn only when both of these axis flags are set.
        if (!yAxis.Ylb$_()
                || !yAxis.rl4bbm()) {
            return;
        }

        axisLabelPaint.setTypeface(yAxis.Ys31Bq());
        axisLabelPaint.setTextSize(yAxis.Xr66Jt());
        axisLabelPaint.setColor(yAxis.Wm7aq6());

        Point2D center = chart._338();

        Point2D pOut = Point2D.getInstance(0, 0);

        float factor = chart.$b$_s3();

        // The first entry is skipped unless $1$$3c() is set, and the last unless $$c_3_() is set.
        int from = !yAxis.$1$$3c() ? 1 : 0;
        int to = yAxis.$$c_3_() ? yAxis.m$51I4 : yAxis.m$51I4 - 1;

        for (int m = from; m < to; m++) {

            String text = yAxis.m$51I4(m);

            // The radius grows linearly with the entry's distance from the axis minimum, scaled by
            // the chart's factor.
            float r = (yAxis.n_m$1J[m] - yAxis.YI_l__) * factor;

            ChartUtils.getPosition(center, r, chart.Wm7aq6(), pOut);

            // Labels sit on the spoke at the chart's rotation angle, shifted 10 pixels to the
            // right.
            canvas.drawText(text, pOut.x + 10, pOut.y, axisLabelPaint);
        }

        // Both points go back to the pool here and must not be used afterwards.
        Point2D.recycleInstance(center);
        Point2D.recycleInstance(pOut);
    }

    @Override
    public void renderLimitLines(Canvas c) {

        List<LimitLine> limitLines = yAxis._14_37();

        if (limitLines == null) {
            return;
        }

        float sliceangle = chart.m$51I4();

        // calculate the factor that is needed for transforming the value to pixels
        float factor = chart.$b$_s3();

        Point2D center = chart._338();

        Point2D pOut = Point2D.getInstance(0, 0);

        for (int i = 0; i < limitLines.size(); i++) {
            LimitLine l = limitLines.get(i);

            if (!l.Ylb$_()) {
                continue;
            }

            limitLinePaint.setColor(l.$b$_s3());
            limitLinePaint.setPathEffect(l.m$51I4());
            limitLinePaint.setStrokeWidth(l.n_m$1J());

            // This radius is measured from chart.IJ4J(), not from the axis minimum field used for
            // labels.
            float r = (l.X$m$() - chart.IJ4J()) * factor;

            Path limitPath = path;
            limitPath.reset();

            // One vertex per slice, each advanced by sliceangle from the rotation angle; closing
            // the path joins the last vertex back to the first.
            for (int j = 0; j < chart.n464a4()._Xtl_().$$c_3_(); j++) {

                ChartUtils.getPosition(center, r, j * sliceangle + chart.Wm7aq6(), pOut);
                if (j == 0) {
                    limitPath.moveTo(pOut.x, pOut.y);
                } else {
                    limitPath.lineTo(pOut.x, pOut.y);
                }
            }
            limitPath.close();

            c.drawPath(limitPath, limitLinePaint);
        }

        Point2D.recycleInstance(center);
        Point2D.recycleInstance(pOut);
    }
}
