// Stand-in for the merged holder e4.d_2: TextUnit sp (d0), the Icons.Filled.Bluetooth cache (b).
package e4;

public final class d_2 {
    /** Icons.Filled.Bluetooth, built on first use. */
    public static y0.f_2 b;

    /** getSp(Int): the Sp type (1) packed above the float value. */
    public static long d0(int value) {
        return 0x100000000L | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
