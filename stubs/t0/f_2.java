// Stand-in for androidx.compose.ui.geometry.Size under the short name the code uses: width (d) and height (b) of a packed size.
package t0;

public final class f_2 {
    public static float d(long size) {
        return Float.intBitsToFloat((int) (size >>> 32));
    }

    public static float b(long size) {
        return Float.intBitsToFloat((int) size);
    }
}
