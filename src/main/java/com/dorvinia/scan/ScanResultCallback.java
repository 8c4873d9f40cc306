/*
 * Declares a single callback reporting whether a scan produced a result.
 */
package com.dorvinia.scan;

/**
 * 扫描结果回调.
 */
public interface ScanResultCallback {

    void onResult(boolean hasResult);
}
