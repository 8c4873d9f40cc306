/*
 * Renders a combined chart by delegating to one sub-renderer per data kind present on the chart.
 * createRenderers, run once by the constructor, rebuilds the list in the chart's draw order, and
 * buffer preparation and every drawing pass then run over that list in the same order, so earlier
 * renderers paint underneath later ones. The chart is held weakly: once it is collected,
 * createRenderers leaves the list empty and drawHighlighted returns without drawing.
 * drawHighlighted splits the incoming highlights so each sub-renderer sees only those aimed at its
 * own data.
 */
package unnamed;

import android.graphics.Canvas;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.CombinedChart;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Renderer class that is responsible for rendering multiple different data-types.
 */
public class CombinedChartRenderer extends ChartDataRenderer {

    /**
     * Weak reference so this renderer does not keep the chart alive; every use must null-check
     * get().
     */
    protected WeakReference<Chart> chartRef;
    /**
     * Sub-renderers in draw order, cleared and refilled by createRenderers; the initial capacity
     * of 5 equals the number of draw kinds handled.
     */
    protected List<ChartDataRenderer> renderers = new ArrayList<ChartDataRenderer>(5);
    /**
     * Scratch list reused for each renderer's filtered highlights inside drawHighlighted.
     */
    protected List<ChartHighlight> highlights = new ArrayList<ChartHighlight>();

    public CombinedChartRenderer(CombinedChart chart, com.github.mikephil.charting.animation.X$m$ animator,
                                 ImageZoomState viewPortHandler) {
        super(animator, viewPortHandler);

        // Must be set before createRenderers, which reads the chart through this reference.
        this.chartRef = new WeakReference<Chart>(chart);
        createRenderers();
    }

    /**
     * Creates the renderers needed for this combined-renderer in the required order. Also takes the DrawOrder into
     * consideration.
     */
    public void createRenderers() {

        // Clearing first makes repeated calls rebuild the list rather than append duplicates.
        renderers.clear();

        CombinedChart chart = (CombinedChart) chartRef.get();

        if (chart == null)
            return;

        // The order comes from the chart's draw-order array, so a kind listed twice gets two
        // renderers when its data exists.
        for (CombinedChart.DrawOrder order : chart._o$$X_()) {

            // Each case adds a renderer only when the chart's accessor for that kind returns
            // non-null, so kinds without data get no renderer.
            switch (order) {
                case BAR:
                    if (chart.W747() != null)
                        renderers.add(new BarRenderer
                                (chart, animator, viewPortHandler));
                    break;
                case LINE:
                    if (chart.$b$_s3() != null)
                        renderers.add(new LineRenderer
                                (chart, animator, viewPortHandler));
                    break;
                case CANDLE:
                    if (chart.l1r3$$() != null)
                        renderers.add(new CandleRenderer
                                (chart, animator, viewPortHandler));
                    break;
                case BUBBLE:
                    if (chart.b_() != null)
                        renderers.add(new BubbleRenderer(chart, animator, viewPortHandler));
                    break;
                case SCATTER:
                    if (chart._YBtc() != null)
                        renderers.add(new ScatterRenderer
                                (chart, animator, viewPortHandler));
                    break;
            }
        }
    }

    @Override
    public void prepareBuffers() {
        for (ChartDataRenderer renderer : renderers) {
            renderer.prepareBuffers();
        }
    }

    @Override
    public void drawExtras(Canvas c) {
        for (ChartDataRenderer renderer : renderers) {
            renderer.drawExtras(c);
        }
    }

    @Override
    public void drawData(Canvas c) {
        for (ChartDataRenderer renderer : renderers) {
            renderer.drawData(c);
        }
    }

    @Override
    public void drawValues(Canvas c) {
        for (ChartDataRenderer renderer : renderers) {
            renderer.drawValues(c);
        }
    }

    @Override
    public void drawHighlighted(Canvas c, ChartHighlight[] indices) {

        Chart chart = chartRef.get();

        if (chart == null)
            return;

        // in case of multiple renderers we have to modify the incoming highlights
        // so that only the renderer can highlight its own values
        for (ChartDataRenderer renderer : renderers) {

            // Recover this renderer's data object through the matching chart accessor; a renderer
            // of any other type leaves it null.
            com.github.mikephil.charting.data.$b$_s3 data = null;
            if (renderer instanceof BarRenderer)
                data = ((BarRenderer) renderer)
                        .chart.W747();
            else if (renderer instanceof CandleRenderer)
                data = ((
                        CandleRenderer) renderer).chart
                        .l1r3$$();
            else if (renderer instanceof BubbleRenderer)
                data = ((BubbleRenderer) renderer).chart.b_();
            else if (renderer instanceof ScatterRenderer)
                data = ((ScatterRenderer) renderer).chart
                        ._YBtc();
            else if (renderer instanceof LineRenderer)
                data = ((LineRenderer) renderer).chart
                        .$b$_s3();

            // Position of that data in the combined data's list, or -1 when no data was found or
            // indexOf misses it.
            int dataIndex = data == null ? -1 : ((com.github.mikephil.charting.data.s45737) chart.n464a4())
                    ._r3oHb().indexOf(data);

            // select only the highlights for the current renderer's data-type
            highlights.clear();
            for (ChartHighlight h : indices) {

                // A highlight passes when its data index matches this renderer's, or when it is
                // -1, which lets it reach every renderer. For example, with bar data at index 0
                // and line data at 1, a highlight with index 1 reaches only the line renderer.
                if (h.getDataIndex() == dataIndex || h.getDataIndex() == -1)
                    highlights.add(h);
            }

            // Each renderer gets its own array copy, since the shared list is cleared for the next
            // renderer.
            renderer.drawHighlighted(c, highlights.toArray(new ChartHighlight[highlights.size()]));
        }
    }
}
