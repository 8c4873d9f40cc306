package com.dorvinia.scan.view;

import android.app.Activity;
import android.app.Dialog;

/**
 * The scan dialog over its host screen.
 */
public class ScanDialog extends Dialog {
    private final Activity host;

    public ScanDialog(Activity host) {
        super(host);
        this.host = host;
    }

    static Activity getHost(ScanDialog dialog) {
        return dialog.host;
    }
}
