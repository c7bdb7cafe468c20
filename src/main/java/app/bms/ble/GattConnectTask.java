/*
 * The delayed second half of a connect request. After the delay chosen in DeviceTask, it confirms
 * the address is still unconnected and opens an LE GATT link with the prepared callback. A
 * returned handle is stored as a new DeviceConnection. A null handle or an exception clears the
 * address from pendingAddresses, so a later request for it is not skipped.
 */
package app.bms.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.util.Log;

import java.util.Map;

public final class GattConnectTask implements Runnable {
    public final BluetoothManager2 owner;
    public final String address;
    public final long delayMs;
    public final BluetoothDevice device;
    public final GattCallback callback;
    public final int bmsIndex;

    public GattConnectTask(BluetoothManager2 owner, String address, long delayMs,
                    BluetoothDevice device, GattCallback callback, int bmsIndex) {
        this.owner = owner;
        this.address = address;
        this.delayMs = delayMs;
        this.device = device;
        this.callback = callback;
        this.bmsIndex = bmsIndex;
    }

    @Override
    public void run() {
        Map map = owner.connections;
        synchronized (map) {
            // Rechecked after the delay; if an entry now exists, no second GATT link is opened.
            if (owner.connections.containsKey(address)) {
                // Already connected; only clear the pending marker
                CompatUtils.removeFromSet(owner.pendingAddresses, address);
                return;
            }
        }

        try {
            Log.d("BMonBle", "[" + address + "] Initiating connectGatt (autoConnect=false) after adapter stabilization delay of " + delayMs + "ms");
            // autoConnect=false makes a single direct attempt, and TRANSPORT_LE forces a BLE link
            // on dual-mode devices.
            BluetoothGatt gatt = device.connectGatt(owner.context, false, callback, BluetoothDevice.TRANSPORT_LE);
            if (gatt != null) {
                // The put happens outside the lock, and on this path the address stays in
                // pendingAddresses.
                owner.connections.put(address, new DeviceConnection(gatt, bmsIndex));
            } else {
                CompatUtils.removeFromSet(owner.pendingAddresses, address);
                Log.e("BMonBle", "[" + address + "] connectGatt returned null");
            }
        } catch (Exception e) {
            CompatUtils.removeFromSet(owner.pendingAddresses, address);
            Log.e("BMonBle", "[" + address + "] connectGatt failed with exception", e);
        }
    }
}
