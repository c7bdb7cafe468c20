// Stand-in for androidx.compose.foundation.layout.Arrangement.SpacedAligned (spacedBy) under the short name the code uses.
package o;

public final class e_2 implements b_2 {
    public final float a;

    public e_2(float space) {
        this.a = space;
    }
}
