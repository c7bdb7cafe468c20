// Stand-in for androidx.compose.ui.graphics.SolidColor under the short name the code uses.
package u0;

public final class n0_2 {
    public final long a;

    public n0_2(long color) {
        this.a = color;
    }
}
