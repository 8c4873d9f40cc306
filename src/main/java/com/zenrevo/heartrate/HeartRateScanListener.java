package com.zenrevo.heartrate;

import com.dorvinia.scan.ScanController;

import unnamed.ScanStateListener;

public final class HeartRateScanListener implements ScanStateListener {

    final HeartRateMonitorActivity1 activity;

    HeartRateScanListener(HeartRateMonitorActivity1 activity) {
        this.activity = activity;
    }

    /**
     * Each failed scan immediately starts a new one on the preview view. There is no retry limit
     * here, and a success does nothing.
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
