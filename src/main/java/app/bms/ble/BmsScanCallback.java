package app.bms.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

import common.CommonUtils;
import app.bluetooth.pairing.DiscoveredDevice;
import app.bluetooth.pairing.StateHolder;
import m0.v_2;

import java.util.Collection;
import java.util.Iterator;

public final class BmsScanCallback extends ScanCallback {
    public final BluetoothManager2 manager;

    public BmsScanCallback(BluetoothManager2 bluetoothManager2) {
        this.manager = bluetoothManager2;
    }

    @Override
    public final void onScanResult(int callbackType, ScanResult scanResult) {
        // Results arriving before a state holder exists are dropped.
        if (scanResult == null) {
            return;
        }
        BluetoothManager2 bluetoothManager2 = this.manager;
        StateHolder stateHolder = bluetoothManager2.stateHolder;
        if (stateHolder == null) {
            return;
        }
        BluetoothDevice device = scanResult.getDevice();
        CommonUtils.checkValueNotNull(device, "getDevice(...)");
        int rssi = scanResult.getRssi();
        String name = device.getName();
        if (name == null) {
            // Devices without an advertised name are listed as "BMS Device".
            name = "BMS Device";
        }
        String address = device.getAddress();
        v_2<DiscoveredDevice> deviceList = stateHolder.store;
        // Skip devices that are already listed.
        if (!(deviceList instanceof Collection) || !deviceList.isEmpty()) {
            Iterator<DiscoveredDevice> iterator = deviceList.iterator();
            while (iterator.hasNext()) {
                if (CommonUtils.areEqual(iterator.next().address, address)) {
                    return;
                }
            }
        }
        CommonUtils.checkNotNull(address);
        deviceList.add(new DiscoveredDevice(name, address, rssi, device));
    }
}
