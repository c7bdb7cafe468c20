// Stand-in for androidx.compose.ui.geometry.Offset statics under the short name the code uses: b is Offset.Zero.
package t0;

public final class c_2 {
    public static final long b = 0L;
}
