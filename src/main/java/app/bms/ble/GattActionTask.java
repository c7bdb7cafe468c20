/*
 * A posted GATT step for one address, whose action is chosen by constructor overload. Address
 * first starts service discovery; gatt first requests balanced connection priority. Exceptions
 * from either call are logged, not rethrown, so a failure does not propagate out of the handler.
 */
package app.bms.ble;

import android.bluetooth.BluetoothGatt;
import android.util.Log;

public final class GattActionTask implements Runnable {
    public final int mode;
    public final BluetoothGatt gatt;
    public final String address;

    /**
     * Argument order alone selects the mode, so swapping the arguments runs the other action.
     */
    public GattActionTask(String address, BluetoothGatt gatt) {
        this.mode = 0;
        this.address = address;
        this.gatt = gatt;
    }

    public GattActionTask(BluetoothGatt gatt, String address) {
        this.mode = 1;
        this.gatt = gatt;
        this.address = address;
    }

    @Override
    public final void run() {
        int m = mode;
        switch (m) {
            case 0:
                try {
                    Log.d("BMonBle", "[" + address + "] Discovering services...");
                    gatt.discoverServices();
                } catch (Exception e) {
                    Log.e("BMonBle", "[" + address + "] discoverServices failed", e);
                }
                break;
            default:
                try {
                    // The boolean result of the request is ignored; only thrown exceptions are
                    // reported, at warning level.
                    gatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_BALANCED);
                    Log.i("BMonBle", "[" + address + "] Enforced CONNECTION_PRIORITY_BALANCED after startup delay.");
                } catch (Exception e) {
                    Log.w("BMonBle", "[" + address + "] Failed to request balanced connection priority: " + e.getMessage());
                }
                break;
        }
    }
}
