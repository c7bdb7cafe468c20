/*
 * A Runnable that packs three untyped arguments and a kind selector, so one class can carry
 * several posted jobs. Kinds 0 and 1 cast the arguments to a manager, an address and a
 * DeviceConnection, and both queue the same JK command for that device. Any other kind treats the
 * arguments as a loader, a callback and a ThreadPoolExecutor, and runs a configuration load that
 * reports failure to the callback.
 */
package app.bms.ble;

import java.util.concurrent.ThreadPoolExecutor;

import d4.f_2;
import s2.u_2;
import kotlin.jvm.internal.Intrinsics;

public final class ActionTask implements Runnable {
    /**
     * Selects the branch in run and so fixes how first, second and third are cast; a kind that
     * does not match the arguments fails with ClassCastException.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                BluetoothManager2 owner = (BluetoothManager2) this.first;
                String address = (String) this.second;
                DeviceConnection deviceConnection = (DeviceConnection) this.third;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(address, "$address");
                Intrinsics.checkNotNullParameter(deviceConnection, "$conn");
                // Command byte -106 is the same one MonitorTask sends when its log reports a
                // cell-info query; the frame is built from this connection and queued for its
                // address.
                owner.enqueueWrite(address, BluetoothManager2.buildJkCommand(deviceConnection, (byte) -106));
                break;
            case 1:
                BluetoothManager2 owner2 = (BluetoothManager2) this.first;
                String address2 = (String) this.second;
                DeviceConnection deviceConnection2 = (DeviceConnection) this.third;
                Intrinsics.checkNotNullParameter(owner2, "this$0");
                Intrinsics.checkNotNullParameter(address2, "$address");
                Intrinsics.checkNotNullParameter(deviceConnection2, "$conn");
                owner2.enqueueWrite(address2, BluetoothManager2.buildJkCommand(deviceConnection2, (byte) -106));
                break;
            default:
                m3.h_2 loader = (m3.h_2) this.first;
                t3.a_2 callback = (t3.a_2) this.second;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) this.third;
                loader.getClass();
                try {
                    s2.h_2 config = f_2.s0(loader.a);
                    if (config != null) {
                        u_2 metadataLoader = config.a;
                        // The executor is assigned while holding the lock on metadataLoader.d, so
                        // code that synchronizes on that object sees it set before the call below
                        // runs.
                        synchronized (metadataLoader.d) {
                            metadataLoader.f = executor;
                        }
                        config.a.a(new s2.m_2(callback, executor));
                    } else {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                } catch (Throwable error) {
                    callback.B0(error);
                    executor.shutdown();
                }
                break;
        }
    }
}
