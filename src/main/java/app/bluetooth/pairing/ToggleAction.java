/*
 * Runs one of two scan-toggle behaviours on shared state. Which one runs is fixed by the
 * constructor overload used, and perform applies it to the enabled and selected states before
 * calling BluetoothManager2.toggleScan.
 */
package app.bluetooth.pairing;

import app.bms.ble.BluetoothManager2;

import c0.e1_2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleAction extends Lambda implements Function0 {
    public final int kind;
    public final e1_2 $enabledState;
    public final e1_2 $selectedState;
    public final BluetoothManager2 $listener;
    public final m0.v_2 $store;

    /**
     * Parameter order picks the kind: enabledState, selectedState, listener, store gives kind 0;
     * the other overload takes selectedState last and gives kind 1. Both take two e1_2 values, so
     * swapping them still compiles.
     */
    public ToggleAction(e1_2 enabledState, e1_2 selectedState, BluetoothManager2 listener, m0.v_2 store) {
        super(0);
        kind = 0;
        $enabledState = enabledState;
        $selectedState = selectedState;
        $listener = listener;
        $store = store;
    }

    /**
     * Kind 0 sets enabledState to false and calls toggleScan only when selectedState holds true.
     * Any other kind sets it to true and always calls toggleScan. The Boolean cast unboxes, so a
     * null selectedState value throws NullPointerException.
     */
    public final void perform() {
        int kind = this.kind;
        BluetoothManager2 listener = $listener;
        e1_2 selectedState = $selectedState;
        m0.v_2 store = $store;
        e1_2 enabledState = $enabledState;
        switch (kind) {
            case 0:
                enabledState.setValue(Boolean.FALSE);
                if ((Boolean) selectedState.getValue()) {
                    BluetoothManager2.toggleScan(listener, store, selectedState);
                }
                return;
            default:
                enabledState.setValue(Boolean.TRUE);
                BluetoothManager2.toggleScan(listener, store, selectedState);
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Both branches call perform, which does its own switch on kind.
        switch (kind) {
            case 0:
                perform();
                return unit;
            default:
                perform();
                return unit;
        }
    }

    /**
     * Kind 1 variant; apart from kind and argument order it stores the same four references as the
     * first constructor.
     */
    public ToggleAction(e1_2 enabledState, BluetoothManager2 listener, m0.v_2 store, e1_2 selectedState) {
        super(0);
        kind = 1;
        $enabledState = enabledState;
        $listener = listener;
        $store = store;
        $selectedState = selectedState;
    }
}
