// Stand-in for androidx.compose.ui.Alignment.Companion (and MotionDurationScale.Key in r) under the short name the code uses.
package o0;

public final class a_2 {
    /** TopStart. */
    public static final g_2 j = new g_2() {
    };
    /** Center. */
    public static final g_2 l = new g_2() {
    };
    /** Top. */
    public static final f_2 m = new f_2() {
    };
    /** CenterVertically. */
    public static final f_2 n = new f_2() {
    };
    /** Start. */
    public static final e_2 p = new e_2() {
    };
    /** CenterHorizontally. */
    public static final e_2 q = new e_2() {
    };
    /** MotionDurationScale.Key. */
    public static final d4.j_2 r = new d4.j_2() {
    };
}
