/*
 * A posted job that starts, or hands off, a BLE connection for one address and BMS slot. Kind 0
 * resolves the remote device and reserves the address in pendingAddresses under the connections
 * lock. It then stops scanning and schedules a GattConnectTask after a delay. Any other kind calls
 * connectDevice on the owner.
 */
package app.bms.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.util.Log;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceTask implements Runnable {
    public final int kind;
    public final BluetoothManager2 owner;
    public final String address;
    public final int bmsIndex;

    public DeviceTask(BluetoothManager2 owner, String address, int bmsIndex, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.address = address;
        this.bmsIndex = bmsIndex;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                BluetoothManager2 owner = this.owner;
                String address = this.address;
                int bmsIndex = this.bmsIndex;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(address, "$address");
                BluetoothAdapter bluetoothAdapter = (BluetoothAdapter) owner.bluetoothAdapter.getValue();
                // With no adapter, or a device that cannot be resolved, the task returns silently
                // and nothing is marked pending.
                BluetoothDevice remoteDevice = bluetoothAdapter != null ? bluetoothAdapter.getRemoteDevice(address) : null;
                if (remoteDevice != null) {
                    Map map = owner.connections;
                    // The check of both collections and the pending mark happen under one lock, so
                    // two posts for the same address start only one connect attempt; the second
                    // logs and returns.
                    synchronized (map) {
                        if (map.containsKey(address) || owner.pendingAddresses.contains(address)) {
                            Log.d("BMonBle", "[" + address + "] Connection already active or in progress, skipping connectDevice");
                            return;
                        }
                        CompatUtils.addToSet(owner.pendingAddresses, address);
                    }
                    // Captured before stopScan is called, so the delay reflects whether a scan was
                    // running when this task began.
                    boolean scanActive = owner.scanCallback != null;
                    owner.stopScan();
                    GattCallback bmsGattCallback = new GattCallback(owner, address, bmsIndex, remoteDevice);
                    // A running scan gets 600 ms before connectGatt, otherwise 150 ms; for
                    // example, with scanCallback set, the connect runs 600 ms after this post.
                    long delayMs = scanActive ? 600L : 150L;
                    owner.handler.postDelayed(new GattConnectTask(owner, address, delayMs, remoteDevice, bmsGattCallback, bmsIndex), delayMs);
                    return;
                }
                return;
            default:
                BluetoothManager2 manager = this.owner;
                Intrinsics.checkNotNullParameter(manager, "this$0");
                String deviceAddress = this.address;
                Intrinsics.checkNotNullParameter(deviceAddress, "$address");
                manager.connectDevice(this.bmsIndex, deviceAddress);
                return;
        }
    }
}
