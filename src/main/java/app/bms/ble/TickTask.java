/*
 * Timer tick that hands a monitoring task to the manager's handler, so that work runs on the
 * handler's thread rather than the timer's.
 */
package app.bms.ble;

import java.util.TimerTask;

public final class TickTask extends TimerTask {
    public final BluetoothManager2 manager;

    public TickTask(BluetoothManager2 bluetoothManager2) {
        this.manager = bluetoothManager2;
    }

    @Override
    public final void run() {
        BluetoothManager2 bluetoothManager2 = this.manager;
        bluetoothManager2.handler.post(new MonitorTask(bluetoothManager2, 1));
    }
}
