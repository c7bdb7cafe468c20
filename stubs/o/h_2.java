// Stand-in for androidx.compose.foundation.layout.Arrangement under the short name the code uses (nothing is laid out, so only identities).
package o;

public final class h_2 {
    /** Start. */
    public static final c_2 a = new c_2() {
    };
    /** Top. */
    public static final b_2 b = new b_2() {
    };
    /** SpaceBetween. */
    public static final b_2 f = new b_2() {
    };
}
