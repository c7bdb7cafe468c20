// Stand-in for androidx.compose.ui.graphics.Color statics under the short name the code uses: b is Black, c is copy(alpha).
package u0;

public final class r_2 {
    public static final long b = 0xFF000000L << 32;

    /** The sRGB colour with its alpha replaced. */
    public static long c(long color, float alpha) {
        long a = Math.round(alpha * 255.0F) & 0xFFL;
        return (color & 0x00FFFFFFFFFFFFFFL) | (a << 56);
    }
}
