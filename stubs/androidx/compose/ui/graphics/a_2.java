// Stand-in for androidx.compose.ui.graphics Color(Long) and Matrix.setFrom under the short name the code uses.
package androidx.compose.ui.graphics;

public final class a_2 {
    /** Color(argb): an sRGB colour packs its ARGB in the high 32 bits. */
    public static long c(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** setFrom: the 3x3 android matrix into a column-major 4x4 one. */
    public static void n(android.graphics.Matrix matrix, float[] values) {
        float[] v = new float[9];
        matrix.getValues(v);
        float[] m = {v[0], v[3], 0, v[6], v[1], v[4], 0, v[7], 0, 0, 1, 0, v[2], v[5], 0, v[8]};
        System.arraycopy(m, 0, values, 0, 16);
    }
}
