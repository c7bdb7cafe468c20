// Stand-in for androidx.compose.ui.graphics.SolidColor under R8's name.
package u0;

public final class n0_2 {
    public final long a;

    public n0_2(long color) {
        this.a = color;
    }
}
