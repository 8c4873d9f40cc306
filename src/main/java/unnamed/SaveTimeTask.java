/*
 * Records the current time against AppUtils.CUTOFF_DATE in the fragment's chart helper, then sends
 * empty message 1 to the fragment's handler.
 */
package unnamed;

import org.joda.time.DateTime;

import com.galdedor.utils.AppUtils;

class SaveTimeTask implements Runnable {
    final ReportFragment host;

    SaveTimeTask(ReportFragment host) {
        this.host = host;
    }

    @Override
    public void run() {
        ReportFragment.getChartHelper(host).record(AppUtils.CUTOFF_DATE, new DateTime(System.currentTimeMillis()));
        ReportFragment.getHandler(host).sendEmptyMessage(1);
    }
}
