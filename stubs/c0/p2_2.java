// Stand-in for androidx.compose.runtime.SnapshotMutableFloatStateImpl under the short name the code uses: k is its record.
package c0;

public class p2_2 {
    public final o2_2 k;

    public p2_2(float value) {
        this.k = new o2_2(value);
    }

    /** setFloatValue: a new value makes the compositions that read this state recompose. */
    public final void h(float value) {
        if (k.c != value) {
            k.c = value;
            m0.q_2.n(this);
        }
    }
}
