/*
 * Receives BLE scan results and adds each device not yet listed to the device list held by the
 * manager's state holder. The list is keyed by address, so repeated advertisements from one device
 * create only one entry. Results that arrive while the manager has no state holder are dropped, as
 * are null results.
 */
package app.bms.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

import app.bluetooth.pairing.DiscoveredDevice;
import app.bluetooth.pairing.StateHolder;
import m0.v_2;

import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class BmsScanCallback extends ScanCallback {
    public final BluetoothManager2 manager;

    public BmsScanCallback(BluetoothManager2 bluetoothManager2) {
        this.manager = bluetoothManager2;
    }

    @Override
    public final void onScanResult(int callbackType, ScanResult scanResult) {
        if (scanResult == null) {
            return;
        }
        BluetoothManager2 bluetoothManager2 = this.manager;
        StateHolder stateHolder = bluetoothManager2.stateHolder;
        if (stateHolder == null) {
            return;
        }
        BluetoothDevice device = scanResult.getDevice();
        Intrinsics.checkNotNullExpressionValue(device, "getDevice(...)");
        int rssi = scanResult.getRssi();
        String name = device.getName();
        // A device with no name is still listed, under the fixed label, so no entry ever carries a
        // null name.
        if (name == null) {
            name = "BMS Device";
        }
        String address = device.getAddress();
        v_2<DiscoveredDevice> deviceList = stateHolder.store;
        // Skip devices that are already listed.
        if (!(deviceList instanceof Collection) || !deviceList.isEmpty()) {
            // This is a linear scan by address. A device already listed returns here, so its
            // stored rssi and name are never refreshed by later results.
            Iterator<DiscoveredDevice> iterator = deviceList.iterator();
            while (iterator.hasNext()) {
                if (Intrinsics.areEqual(iterator.next().address, address)) {
                    return;
                }
            }
        }
        Intrinsics.checkNotNull(address);
        // The first result for an address fixes the name, rssi and device object stored for it.
        deviceList.add(new DiscoveredDevice(name, address, rssi, device));
    }
}
