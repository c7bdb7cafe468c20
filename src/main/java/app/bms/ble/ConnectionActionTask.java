/*
 * A Runnable posted for one device address that dispatches to BluetoothManager2 by kind. Kinds 0,
 * 1 and 4 drain the write queue. Kind 2 acts only when a write is still marked pending. Kinds 3, 5
 * and any other value refresh the device. The owner and address must be non-null, or the checks
 * throw before any work is done.
 */
package app.bms.ble;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectionActionTask implements Runnable {
    /**
     * Any value above 5, or below 0, falls into the default refresh branch, so an unexpected kind
     * refreshes the device instead of failing.
     */
    public final int kind;
    public final String address;
    public final BluetoothManager2 owner;

    public ConnectionActionTask(BluetoothManager2 owner, String address, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.address = address;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                BluetoothManager2 owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                String address = this.address;
                Intrinsics.checkNotNullParameter(address, "$address");
                owner.processWriteQueue(address);
                return;
            case 1:
                BluetoothManager2 owner2 = this.owner;
                Intrinsics.checkNotNullParameter(owner2, "this$0");
                String address2 = this.address;
                Intrinsics.checkNotNullParameter(address2, "$address");
                owner2.processWriteQueue(address2);
                return;
            case 2:
                BluetoothManager2 owner3 = this.owner;
                String address3 = this.address;
                Intrinsics.checkNotNullParameter(owner3, "this$0");
                Intrinsics.checkNotNullParameter(address3, "$address");
                DeviceConnection deviceConnection = owner3.connections.get(address3);
                // A missing connection or a cleared flag makes this task do nothing; for example,
                // if writePending was already reset elsewhere before this runs, no queue
                // processing happens.
                if (deviceConnection != null && deviceConnection.writePending) {
                    // The flag is cleared before processWriteQueue runs, so the queue is drained
                    // with no write marked pending.
                    deviceConnection.writePending = false;
                    owner3.processWriteQueue(address3);
                    return;
                }
                return;
            case 3:
                BluetoothManager2 owner4 = this.owner;
                Intrinsics.checkNotNullParameter(owner4, "this$0");
                String address4 = this.address;
                Intrinsics.checkNotNullParameter(address4, "$address");
                owner4.refreshDevice(address4);
                return;
            case 4:
                BluetoothManager2 owner5 = this.owner;
                Intrinsics.checkNotNullParameter(owner5, "this$0");
                String address5 = this.address;
                Intrinsics.checkNotNullParameter(address5, "$address");
                owner5.processWriteQueue(address5);
                return;
            case 5:
                BluetoothManager2 owner6 = this.owner;
                Intrinsics.checkNotNullParameter(owner6, "this$0");
                String address6 = this.address;
                Intrinsics.checkNotNullParameter(address6, "$address");
                owner6.refreshDevice(address6);
                return;
            default:
                BluetoothManager2 owner7 = this.owner;
                Intrinsics.checkNotNullParameter(owner7, "this$0");
                String address7 = this.address;
                Intrinsics.checkNotNullParameter(address7, "$address");
                owner7.refreshDevice(address7);
                return;
        }
    }
}
