package p;

import app.bluetooth.pairing.DiscoveredDevice;

import c0.e1_2;

/**
 * A scan row's click (kind 4 of its lambda group): selects the row's device and raises the flag
 * that shows the pairing screen.
 */
public final class q_2 extends l4.h_2 implements k4.a_2 {
    public final DiscoveredDevice $device;
    public final e1_2 $selectedDevice;
    public final e1_2 $pairingInProgress;
    public final int kind;

    public q_2(DiscoveredDevice device, e1_2 selectedDevice, e1_2 pairingInProgress, int kind) {
        super(0);
        this.$device = device;
        this.$selectedDevice = selectedDevice;
        this.$pairingInProgress = pairingInProgress;
        this.kind = kind;
    }

    @Override
    public final Object e() {
        $selectedDevice.setValue($device);
        $pairingInProgress.setValue(Boolean.TRUE);
        return a4.l_2.a;
    }
}
