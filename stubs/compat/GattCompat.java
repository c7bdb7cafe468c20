// Stand-in for R8's API outline of BluetoothDevice.connectGatt over LE without auto-connect.
package compat;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.content.Context;

public final class GattCompat {
    private GattCompat() {
    }

    public static BluetoothGatt connectGatt(BluetoothDevice device, Context context, BluetoothGattCallback callback) {
        return device.connectGatt(context, false, callback, BluetoothDevice.TRANSPORT_LE);
    }
}
