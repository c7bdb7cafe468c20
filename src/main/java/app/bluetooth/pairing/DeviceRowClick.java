package app.bluetooth.pairing;

import c0.e1_2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A scan row's click (kind 4 of its lambda group): selects the row's device and raises the flag
 * that shows the pairing screen.
 */
public final class DeviceRowClick extends Lambda implements Function0 {
    public final DiscoveredDevice $device;
    public final e1_2 $selectedDevice;
    public final e1_2 $pairingInProgress;
    public final int kind;

    public DeviceRowClick(DiscoveredDevice device, e1_2 selectedDevice, e1_2 pairingInProgress, int kind) {
        super(0);
        this.$device = device;
        this.$selectedDevice = selectedDevice;
        this.$pairingInProgress = pairingInProgress;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        $selectedDevice.setValue($device);
        $pairingInProgress.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
