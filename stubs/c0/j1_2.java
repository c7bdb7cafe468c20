// Stand-in for androidx.compose.runtime.ParcelableSnapshotMutableIntState (MutableIntState) under a short name.
package c0;

public final class j1_2 {
    private int value;

    public j1_2(int value) {
        this.value = value;
    }

    public final int getIntValue() {
        m0.q_2.t(null, this);
        return value;
    }

    /** A new value makes the compositions that read this state recompose. */
    public final void setIntValue(int value) {
        if (this.value != value) {
            this.value = value;
            m0.q_2.n(this);
        }
    }
}
