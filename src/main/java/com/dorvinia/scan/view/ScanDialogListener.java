/*
 * Reacts to scan state for a ScanDialog: a failed scan calls SubsCallback.open with the dialog's
 * host, 0, 1 and null. Success and reset do nothing.
 */
package com.dorvinia.scan.view;

import unnamed.ScanStateListener;

/**
 * 扫描弹窗 监听器.
 */
public final class ScanDialogListener implements ScanStateListener {

    final ScanDialog dialog;

    ScanDialogListener(ScanDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onScanResult(boolean isSuccess) {
        if (!isSuccess) {
            com.dorvinia.scan.SubsCallback.open(ScanDialog.getHost(dialog), 0, 1, null);
        }
    }

    @Override
    public void onScanReset() {
    }
}
