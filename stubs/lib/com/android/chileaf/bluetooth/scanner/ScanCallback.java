// Stand-in for the band vendor's BLE SDK (not served by any registry): scan callback.
package com.android.chileaf.bluetooth.scanner;

import java.util.List;

public abstract class ScanCallback {
    public void onScanResult(int callbackType, ScanResult result) {
    }

    public void onBatchScanResults(List<ScanResult> results) {
    }

    public void onScanFailed(int errorCode) {
    }
}
