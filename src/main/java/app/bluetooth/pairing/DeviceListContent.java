package app.bluetooth.pairing;

import c0.e1_2;

import java.util.List;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The scan list's LazyColumn content (kind 10 of its lambda group): one DeviceRowsContent row per
 * device, with the selected-device state and the pairing flag.
 */
public final class DeviceListContent extends Lambda implements Function1 {
    public final List $devices;
    public final e1_2 $selectedDevice;
    public final e1_2 $pairingInProgress;
    public final int kind;

    public DeviceListContent(List devices, e1_2 selectedDevice, e1_2 pairingInProgress, int kind) {
        super(1);
        this.$devices = devices;
        this.$selectedDevice = selectedDevice;
        this.$pairingInProgress = pairingInProgress;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        t3.a_2.p(scope, $devices.size(), new DeviceRowsContent($devices, $selectedDevice, $pairingInProgress));
        return Unit.INSTANCE;
    }
}
