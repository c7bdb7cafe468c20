/*
 * A maintenance job for the manager. Kind 0 stops scanning. Any other kind runs a watchdog over
 * every connection that has a write characteristic: it polls ANT devices on each run, and JK
 * devices only when their data is missing or stale.
 */
package app.bms.ble;

import android.util.Log;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class MonitorTask implements Runnable {
    public final int kind;
    public final BluetoothManager2 owner;

    public MonitorTask(BluetoothManager2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        BluetoothManager2 owner = this.owner;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.stopScan();
                break;
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                for (Map.Entry entry : owner.connections.entrySet()) {
                    String address = (String) entry.getKey();
                    DeviceConnection deviceConnection = (DeviceConnection) entry.getValue();
                    if (deviceConnection.writeChar != null) {
                        BmsType bmsType = deviceConnection.bmsType;
                        // Branches on ordinal, so reordering BmsType changes which devices are
                        // polled: 0 and 1 are the JK variants, 2 is ANT, and UNKNOWN gets nothing.
                        int ordinal = bmsType.ordinal();
                        if (ordinal != 0 && ordinal != 1) {
                            if (ordinal == 2) {
                                // ANT devices get the request on every run, whatever lastDataMs
                                // holds.
                                owner.enqueueWrite(address, BluetoothManager2.antRequest);
                            }
                        } else {
                            long now = System.currentTimeMillis();
                            long lastDataMs = deviceConnection.lastDataMs;
                            // The comparison is strict: with lastDataMs 10000, now 18000 sends
                            // nothing and now 18001 sends the query; zero always sends.
                            if (lastDataMs == 0 || now - lastDataMs > 8000) {
                                Log.d("BMonBle", "[" + address + "] Watchdog: No data received for JK BMS. Sending CMD_CELL_INFO query.");
                                owner.enqueueWrite(address, BluetoothManager2.buildJkCommand(deviceConnection, (byte) -106));
                            }
                        }
                    }
                }
                break;
        }
    }
}
