package unnamed;

import com.cytarel.report.histroybar.view.HistoryBarView1;
import com.galdedor.utils.AppUtils;

import org.joda.time.DateTime;

/**
 * Gives the history bar its weeks, from the cut-off date to today, and shows the newest.
 */
class HistoryBarLoader implements Runnable {
    final ReportFragment host;

    HistoryBarLoader(ReportFragment host) {
        this.host = host;
    }

    @Override
    public void run() {
        final HistoryBarView1 barView = ReportFragment.getHistoryBarView(host);
        final DateTime now = new DateTime(System.currentTimeMillis());
        barView.post(new Runnable() {
            @Override
            public void run() {
                barView.setDateRange(AppUtils.CUTOFF_DATE, now);
                barView.refresh();
                barView.scrollToLatest();
            }
        });
    }
}
