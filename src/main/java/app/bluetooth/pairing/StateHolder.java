/*
 * Holds a single m0.v_2 reference, fixed when constructed.
 */
package app.bluetooth.pairing;

public final class StateHolder {
    public final m0.v_2 store;

    public StateHolder(m0.v_2 store) {
        this.store = store;
    }
}
