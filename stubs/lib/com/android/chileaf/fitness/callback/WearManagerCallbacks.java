// Stand-in for the band vendor's BLE SDK (not served by any registry): band event callbacks.
package com.android.chileaf.fitness.callback;

import android.bluetooth.BluetoothDevice;
import java.util.List;

public interface WearManagerCallbacks {
    void onDeviceConnected(BluetoothDevice device);

    void onDeviceDisconnected(BluetoothDevice device);

    void onHeartRateMeasurementReceived(BluetoothDevice device, int heartRate, Boolean contactDetected,
                                        Integer energyExpanded, List<Integer> rrIntervals);

    void onBatteryLevelChanged(BluetoothDevice device, int batteryLevel);

    void onRssiRead(BluetoothDevice device, int rssi);
}
