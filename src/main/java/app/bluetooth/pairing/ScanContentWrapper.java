/*
 * Stores the six inputs of BmsComposables.scanDialog plus its flags and, when invoked with a
 * composer, calls scanDialog with them in constructor order, the composer placed before the flags.
 */
package app.bluetooth.pairing;

import app.bms.ble.BluetoothManager2;

import java.util.List;

import ui.state.DashboardViewModel;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Re-entry lambda that calls BmsComposables.scanDialog again with the captured arguments.
 */
public final class ScanContentWrapper extends Lambda implements Function2 {
    public final int $changed;
    public final Function0 $onClose;
    public final DashboardViewModel $viewModel;
    public final List $devices;
    public final boolean $scanning;
    public final Function0 $onRefresh;
    public final BluetoothManager2 $listener;

    public ScanContentWrapper(boolean scanning, List list, Function0 onRefresh, BluetoothManager2 listener, DashboardViewModel viewModel, Function0 onClose, int changed) {
        super(2);
        $scanning = scanning;
        $devices = list;
        $onRefresh = onRefresh;
        $listener = listener;
        $viewModel = viewModel;
        $onClose = onClose;
        $changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        c0.m_2 composer = (c0.m_2) composerArg;
        ((Number) changedArg).intValue();
        // The incoming changedArg is read but discarded; $changed | 1 sets the lowest bit before
        // c0.s_2.m, so 0 becomes 1 and 4 becomes 5, and unlike the tab wrapper no defaults mask is
        // passed.
        ui.BmsComposables.scanDialog($scanning, $devices, $onRefresh, $listener, $viewModel, $onClose, composer, c0.s_2.m($changed | 1));
        return Unit.INSTANCE;
    }
}
