package app.bms.ble;

import android.bluetooth.BluetoothGatt;

/**
 * Holds its arguments until the task is posted and run; all of the work happens in
 * subscribe.
 */
public final class ServicesDiscoveredTask implements Runnable {
    public final BluetoothManager2 owner;
    public final BluetoothGatt gatt;
    public final DeviceConnection conn;
    public final String address;

    public ServicesDiscoveredTask(BluetoothManager2 owner, BluetoothGatt gatt,
                           DeviceConnection conn, String address) {
        this.owner = owner;
        this.gatt = gatt;
        this.conn = conn;
        this.address = address;
    }

    @Override
    public final void run() {
        BluetoothManager2.subscribe(owner, gatt, conn, address);
    }
}
