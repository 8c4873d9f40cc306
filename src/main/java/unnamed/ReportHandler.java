package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Message 1 comes from SaveTimeTask once the weight history is read: it shows the body monitor,
 * draws the weight line chart and sets up the kcal bar chart.
 */
class ReportHandler extends Handler {
    private final WeakReference<ReportFragment> fragmentRef;

    ReportHandler(ReportFragment fragment, Looper looper) {
        super(looper);
        fragmentRef = new WeakReference<>(fragment);
    }

    @Override
    public void handleMessage(Message msg) {
        ReportFragment fragment = fragmentRef.get();
        if (fragment == null || fragment.getView() == null) {
            return;
        }
        if (msg.what == 1) {
            fragment.inflateBodyMonitor();
            ChartHelper chartHelper = ReportFragment.getChartHelper(fragment);
            chartHelper.update(ReportFragment.getLineChart(fragment), null, 0f, 0f, false);
            fragment.lineChartMask.setVisibility(chartHelper.isEmpty() ? View.GONE : View.VISIBLE);
            fragment.setupBarChart();
        }
    }
}
