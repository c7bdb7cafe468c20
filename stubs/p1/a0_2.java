// Stand-in for androidx.compose.ui.text.TextStyle under the short name the code uses: a is its colour (Color.Unspecified, 16, when mask bit 0 is set).
package p1;

public final class a0_2 {
    public final long a;

    public a0_2(long color, long fontSize, u1.c0_2 fontWeight, u1.u_2 fontFamily, long letterSpacing, long lineHeight, int mask) {
        this.a = (mask & 1) == 0 ? color : 16L;
    }
}
