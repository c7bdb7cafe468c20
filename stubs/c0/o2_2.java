// Stand-in for SnapshotMutableFloatStateImpl.FloatStateStateRecord under the short name the code uses: c is the value.
package c0;

public final class o2_2 {
    public float c;

    public o2_2(float value) {
        this.c = value;
    }
}
