// Stand-in for androidx.compose.runtime.ParcelableSnapshotMutableFloatState under the short name the code uses.
package c0;

public final class i1_2 extends p2_2 {
    public i1_2(float value) {
        super(value);
    }
}
