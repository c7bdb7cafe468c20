// Stand-in for androidx.compose.ui.graphics.Outline.Rectangle under the short name the code uses.
package u0;

public final class c0_2 extends n_2 {
    public final t0.d_2 a;

    public c0_2(t0.d_2 rect) {
        this.a = rect;
    }
}
