package unnamed;

/**
 * Result callback of an ad request made for a caller (AdManager.show / AdHelper.requestAd):
 * onScanReset() when the ad opens, onScanResult(success) when it closes.
 */
public interface ScanStateListener {
    void onScanResult(boolean isSuccess);

    void onScanReset();
}
