package app.bluetooth.pairing;

import app.bms.ble.BluetoothManager2;

import java.util.List;

import ui.state.DashboardViewModel;

/**
 * Re-entry lambda that calls BmsComposables.scanDialog again with the captured arguments.
 */
public final class ScanContentWrapper extends l4.h_2 implements k4.e_2 {
    public final int $changed;
    public final k4.a_2 $onClose;
    public final DashboardViewModel $viewModel;
    public final List $devices;
    public final boolean $scanning;
    public final k4.a_2 $onRefresh;
    public final BluetoothManager2 $listener;

    public ScanContentWrapper(boolean scanning, List list, k4.a_2 onRefresh, BluetoothManager2 listener, DashboardViewModel viewModel, k4.a_2 onClose, int changed) {
        super(2);
        $scanning = scanning;
        $devices = list;
        $onRefresh = onRefresh;
        $listener = listener;
        $viewModel = viewModel;
        $onClose = onClose;
        $changed = changed;
    }

    /**
     * changedArg is read but unused. Instead, $changed with bit 0 set (| 1) goes through c0.s_2.m,
     * so the captured flags always carry that bit.
     */
    @Override
    public final Object h(Object composerArg, Object changedArg) {
        c0.m_2 composer = (c0.m_2) composerArg;
        ((Number) changedArg).intValue();
        ui.BmsComposables.scanDialog($scanning, $devices, $onRefresh, $listener, $viewModel, $onClose, composer, c0.s_2.m($changed | 1));
        return a4.l_2.a;
    }
}
