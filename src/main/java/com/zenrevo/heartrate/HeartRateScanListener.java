package com.zenrevo.heartrate;

import com.dorvinia.scan.ScanController;

import unnamed.ScanStateListener;

public final class HeartRateScanListener implements ScanStateListener {

    final HeartRateMonitorActivity1 activity;

    HeartRateScanListener(HeartRateMonitorActivity1 activity) {
        this.activity = activity;
    }

    /**
     * AdManager answers false once the reward video was watched: the measure starts. No ad or no
     * reward does nothing.
     */
    @Override public void onScanResult(boolean isSuccess) {
        if (!isSuccess) {
            ScanController.startScan(HeartRateMonitorActivity1.getPreviewView(activity), 0,
                    1, null);
        }
    }

    @Override public void onScanReset() {

    }

}
