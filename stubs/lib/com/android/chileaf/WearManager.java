// Stand-in for the band vendor's BLE SDK (not served by any registry): simulated bands.
package com.android.chileaf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import com.android.chileaf.bluetooth.scanner.ScanCallback;
import com.android.chileaf.bluetooth.scanner.ScanResult;
import com.android.chileaf.fitness.callback.WearManagerCallbacks;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One manager holds at most one connected band. The bands it can find are those the start command
 * or a test switched on with {@link #addBand}; their events are fed with the send* methods. As a
 * device's scan does, a running scan reports every band that is on about once a second, each at
 * its own moment, from the scan's own thread.
 */
public class WearManager {
    private static final WearManager instance = new WearManager();
    // Bands switched on: address -> name.
    private static final Map<String, String> bands = new LinkedHashMap<>();
    private static ScanCallback scanCallback;
    private static WearManagerCallbacks callbacks;
    private static String connected;
    private static Thread scanner;

    public static WearManager getInstance(Context context) {
        return instance;
    }

    public void startScan(ScanCallback callback) {
        stopScan();
        synchronized (WearManager.class) {
            scanCallback = callback;
            scanner = new Thread(() -> scan(callback), "band-scan");
            scanner.setDaemon(true);
            scanner.start();
        }
    }

    /** Ends the scan's thread before it returns; no report follows. */
    public void stopScan() {
        Thread thread;
        synchronized (WearManager.class) {
            scanCallback = null;
            thread = scanner;
            scanner = null;
        }
        if (thread == null || thread == Thread.currentThread()) return;
        thread.interrupt();
        try {
            thread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Each round reports the bands that are on, spread over one second. */
    private static void scan(ScanCallback callback) {
        try {
            while (true) {
                List<String> addresses;
                synchronized (WearManager.class) {
                    if (scanCallback != callback) return;
                    addresses = new ArrayList<>(bands.keySet());
                }
                if (addresses.isEmpty()) Thread.sleep(1000);
                for (String address : addresses) {
                    synchronized (WearManager.class) {
                        if (scanCallback != callback) return;
                        if (bands.containsKey(address)) report(address);
                    }
                    Thread.sleep(1000 / addresses.size());
                }
            }
        } catch (InterruptedException ignored) {
        }
    }

    public void setManagerCallbacks(WearManagerCallbacks managerCallbacks) {
        synchronized (WearManager.class) {
            callbacks = managerCallbacks;
        }
    }

    /** A band that is not switched on gives no answer. */
    public void connect(BluetoothDevice device, boolean autoConnect) {
        synchronized (WearManager.class) {
            if (device == null || !bands.containsKey(device.getAddress())) return;
            connected = device.getAddress();
            if (callbacks != null) callbacks.onDeviceConnected(device(connected));
        }
    }

    public void disConnect() {
        synchronized (WearManager.class) {
            dropConnection();
        }
    }

    // Simulation, driven by the start command and the tests.

    /** Switches a band on; a running scan reports it from its next round. The name has the form CL831-1234567. */
    public static synchronized BluetoothDevice addBand(String name, String address) {
        bands.put(address, name);
        return device(address);
    }

    /** Switches a band off; a connection to it is lost. */
    public static synchronized void removeBand(String address) {
        if (address.equals(connected)) dropConnection();
        bands.remove(address);
    }

    public static synchronized void sendHeartRate(String address, int heartRate) {
        if (isConnected(address)) {
            callbacks.onHeartRateMeasurementReceived(device(address), heartRate, true, null, new ArrayList<>());
        }
    }

    public static synchronized void sendBattery(String address, int batteryLevel) {
        if (isConnected(address)) callbacks.onBatteryLevelChanged(device(address), batteryLevel);
    }

    public static synchronized void sendRssi(String address, int rssi) {
        if (isConnected(address)) callbacks.onRssiRead(device(address), rssi);
    }

    private static boolean isConnected(String address) {
        return callbacks != null && address.equals(connected);
    }

    private static void dropConnection() {
        String address = connected;
        connected = null;
        if (address != null && callbacks != null) callbacks.onDeviceDisconnected(device(address));
    }

    private static void report(String address) {
        scanCallback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, new ScanResult(device(address)));
    }

    @SuppressWarnings("deprecation")
    private static BluetoothDevice device(String address) {
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        // The app reads device.getName(). On the Robolectric host that name lives in the device's
        // shadow, so it is set there by reflection (no build dependency); elsewhere this is skipped.
        try {
            Object shadow = Class.forName("org.robolectric.shadow.api.Shadow")
                    .getMethod("extract", Object.class).invoke(null, device);
            shadow.getClass().getMethod("setName", String.class).invoke(shadow, bands.get(address));
        } catch (ReflectiveOperationException ignored) {
        }
        return device;
    }
}
