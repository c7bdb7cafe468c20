/*
 * Starts a connection for one of two slots: perform reads the current BmonUiState from the state
 * delegate and passes the slot's stored address to BluetoothManager2.connectDevice when it is not
 * null. It then calls DashboardViewModel.selectSlot for that slot. The slot is fixed by kind at
 * construction, and invoke simply runs perform and returns Unit.
 */
package app.bluetooth.pairing;

import app.bms.ble.BluetoothManager2;

import c0.e1_2;
import c0.f3_2;

import ui.model.BmonUiState;

import ui.state.DashboardViewModel;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kinds 0 and 2 act on bms1Address and slot 0. Kind 1 and every other value act on
 * bms2Address and slot 1.
 */
public final class ConnectAction extends Lambda implements Function0 {
    /**
     * Set once in the constructor and read by perform on each call, so one instance always targets
     * the same slot.
     */
    public final int kind;
    public final DashboardViewModel $model;
    public final f3_2 $state$delegate;
    public final BluetoothManager2 $listener;

    /**
     * The e1_2 argument is stored in a field typed f3_2, and its value is read fresh at each
     * perform, so a changed address is picked up without a new instance.
     */
    public ConnectAction(DashboardViewModel model, e1_2 stateDelegate, BluetoothManager2 listener, int kind) {
        super(0);
        this.kind = kind;
        $model = model;
        $state$delegate = stateDelegate;
        $listener = listener;
    }

    public final void perform() {
        int kind = this.kind;
        DashboardViewModel model = $model;
        BluetoothManager2 listener = $listener;
        f3_2 stateDelegate = $state$delegate;
        switch (kind) {
            case 0:
                {
                    String address = ((BmonUiState) stateDelegate.getValue()).bms1Address;
                    // A null address skips the connect call, but selectSlot is still called;
                    // selectSlot receives null as its second argument in every branch.
                    if (address != null) {
                        listener.connectDevice(0, address);
                    }
                    model.selectSlot(0, null);
                    return;
                }
            case 1:
                {
                    String address2 = ((BmonUiState) stateDelegate.getValue()).bms2Address;
                    if (address2 != null) {
                        listener.connectDevice(1, address2);
                    }
                    model.selectSlot(1, null);
                    return;
                }
            case 2:
                {
                    String address3 = ((BmonUiState) stateDelegate.getValue()).bms1Address;
                    if (address3 != null) {
                        listener.connectDevice(0, address3);
                    }
                    model.selectSlot(0, null);
                    return;
                }
            default:
                {
                    String address4 = ((BmonUiState) stateDelegate.getValue()).bms2Address;
                    if (address4 != null) {
                        listener.connectDevice(1, address4);
                    }
                    model.selectSlot(1, null);
                    return;
                }
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Every branch calls perform and returns Unit, so kind only matters inside perform.
        switch (kind) {
            case 0:
                perform();
                return unit;
            case 1:
                perform();
                return unit;
            case 2:
                perform();
                return unit;
            default:
                perform();
                return unit;
        }
    }
}
