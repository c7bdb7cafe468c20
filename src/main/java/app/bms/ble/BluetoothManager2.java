package app.bms.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.bluetooth.pairing.StateHolder;
import app.mapping.LazyProvider;

import c0.e1_2;

import kotlin.Lazy;
import kotlin.LazyKt;

import ui.state.DashboardViewModel;

import java.util.Timer;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Owns every BMS connection, keyed by MAC address. All GATT work runs on the main-looper handler;
 * each device has one write in flight at a time. Also runs the device scan and the watchdog timer.
 */
public final class BluetoothManager2 {
    /** ANT status request: function 0x01, address 0, value 0xBE, CRC-16/MODBUS 0x5518, end AA 55. */
    public static final byte[] antRequest = {126, -95, 1, 0, 0, -66, 24, 85, -86, 85};
    public final Context context;
    public final DashboardViewModel viewModel;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ConcurrentHashMap<String, DeviceConnection> connections = new ConcurrentHashMap<>();
    /** Notification bytes per address that do not yet make a whole frame. */
    public final ConcurrentHashMap<String, byte[]> buffers = new ConcurrentHashMap<>();
    /** Addresses with a connect in progress. */
    public final ConcurrentHashMap.KeySetView<String, Boolean> pendingAddresses = ConcurrentHashMap.newKeySet();
    public final Lazy bluetoothAdapter = LazyKt.lazy(new LazyProvider(3, this));
    public final UUID serviceUuid = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb");
    public final UUID altServiceUuid = UUID.fromString("0000ff10-0000-1000-8000-00805f9b34fb");
    public final UUID notifyUuid = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb");
    public final UUID writeUuid = UUID.fromString("0000ffe2-0000-1000-8000-00805f9b34fb");
    public final UUID descriptorUuid = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /** Non-null while a scan runs. */
    public ScanCallback scanCallback;
    /** The list the running scan fills. */
    public StateHolder stateHolder;
    /** The scan dialog's "scanning" state, false again once the scan stops. */
    public e1_2 scanningState;

    public BluetoothManager2(Context context, DashboardViewModel viewModel) {
        this.context = context;
        this.viewModel = viewModel;
        // The watchdog: every 5 s, on the handler.
        new Timer("BMonWatchdog", true).schedule(new TickTask(this), 5000L, 5000L);
    }

    /**
     * A 20-byte JK BLE request: AA 55 90 EB, the command (0x96 cell info, 0x97 device info), zero
     * length and padding, and the low byte of the sum of bytes 0..18. The same for both JK types.
     */
    public static byte[] buildJkCommand(DeviceConnection conn, byte cmd) {
        byte[] frame = {-86, 85, -112, -21, cmd, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        int sum = 0;
        for (int i = 0; i < 19; i++) {
            sum += frame[i] & 255;
        }
        frame[19] = (byte) sum;
        return frame;
    }

    /** Queues a write for a connected device; an unknown address drops it. */
    public final void enqueueWrite(String address, byte[] data) {
        DeviceConnection conn = connections.get(address);
        if (conn == null) {
            return;
        }
        conn.writeQueue.add(data);
        handler.post(new ConnectionActionTask(this, address, 0));
    }

    /**
     * Starts the next queued write unless one is in flight. onCharacteristicWrite clears the flag
     * and drains again; a write with no answer in 2 s is given up by ConnectionActionTask kind 2.
     */
    public final void processWriteQueue(String address) {
        DeviceConnection conn = connections.get(address);
        if (conn == null || conn.writePending || conn.writeChar == null) {
            return;
        }
        byte[] data = conn.writeQueue.poll();
        if (data == null) {
            return;
        }
        BluetoothGattCharacteristic writeChar = conn.writeChar;
        writeChar.setValue(data);
        // Set before the call, as the answer may come before it returns.
        conn.writePending = true;
        if (conn.gatt.writeCharacteristic(writeChar)) {
            handler.postDelayed(new ConnectionActionTask(this, address, 2), 2000L);
            return;
        }
        Log.w("BMonBle", "[" + address + "] writeCharacteristic failed to initiate");
        conn.writePending = false;
        handler.postDelayed(new ConnectionActionTask(this, address, 1), 100L);
    }

    /**
     * Sends the init commands once per connection: JK gets device info (0x97), then cell info
     * (0x96) twice, the second in case the first was missed; ANT gets the status request.
     */
    public final void refreshDevice(String address) {
        DeviceConnection conn = connections.get(address);
        if (conn == null || conn.initSent) {
            return;
        }
        conn.initSent = true;
        Log.d("BMonBle", "[" + address + "] Sending init commands for " + conn.bmsType);
        if (conn.bmsType == BmsType.ANT) {
            enqueueWrite(address, antRequest);
            return;
        }
        enqueueWrite(address, buildJkCommand(conn, (byte) -105));
        handler.postDelayed(new ActionTask(this, address, conn, 0), 300L);
        handler.postDelayed(new ActionTask(this, address, conn, 1), 3000L);
    }

    /**
     * Enables notifications of the notify characteristic and writes its CCCD; onDescriptorWrite
     * goes on to the init commands. Without a CCCD to write, they follow after 500 ms.
     */
    public static void subscribe(BluetoothManager2 manager, BluetoothGatt gatt, DeviceConnection conn, String address) {
        BluetoothGattCharacteristic notifyChar = conn.notifyChar;
        if (notifyChar != null) {
            gatt.setCharacteristicNotification(notifyChar, true);
            BluetoothGattDescriptor descriptor = notifyChar.getDescriptor(manager.descriptorUuid);
            if (descriptor != null) {
                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                conn.writePending = true;
                if (gatt.writeDescriptor(descriptor)) {
                    Log.d("BMonBle", "[" + address + "] Subscribing to " + notifyChar.getUuid());
                    return;
                }
                conn.writePending = false;
            }
        }
        Log.w("BMonBle", "[" + address + "] No subscription, sending init commands");
        manager.handler.postDelayed(new ConnectionActionTask(manager, address, 3), 500L);
    }

    /** Connects slot (0 or 1) to address; DeviceTask skips an address already connected. */
    public final void connectDevice(int slot, String address) {
        handler.post(new DeviceTask(this, address, slot, 0));
    }

    /** Stops a running scan and marks the scan dialog as no longer scanning. */
    public final void stopScan() {
        ScanCallback callback = scanCallback;
        scanCallback = null;
        if (scanningState != null) {
            scanningState.setValue(Boolean.FALSE);
        }
        if (callback == null) {
            return;
        }
        try {
            ((BluetoothAdapter) bluetoothAdapter.getValue()).getBluetoothLeScanner().stopScan(callback);
        } catch (Exception e) {
            Log.w("BMonBle", "stopScan failed: " + e.getMessage());
        }
    }

    /**
     * The scan dialog's toggle: stops a running scan; otherwise clears the list and scans into it,
     * one row per device, for 15 s.
     */
    public static void toggleScan(BluetoothManager2 manager, m0.v_2 store, e1_2 scanningState) {
        if ((Boolean) scanningState.getValue()) {
            manager.stopScan();
            return;
        }
        BluetoothAdapter adapter = (BluetoothAdapter) manager.bluetoothAdapter.getValue();
        BluetoothLeScanner scanner = adapter != null ? adapter.getBluetoothLeScanner() : null;
        if (scanner == null) {
            Log.w("BMonBle", "Bluetooth is off, cannot scan");
            return;
        }
        store.clear();
        manager.stateHolder = new StateHolder(store);
        manager.scanningState = scanningState;
        BmsScanCallback callback = new BmsScanCallback(manager);
        try {
            scanner.startScan(callback);
        } catch (SecurityException e) {
            Log.e("BMonBle", "startScan needs the Bluetooth scan permission", e);
            return;
        }
        manager.scanCallback = callback;
        scanningState.setValue(Boolean.TRUE);
        manager.handler.postDelayed(new MonitorTask(manager, 0), 15000L);
    }
}
