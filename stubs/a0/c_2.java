// Stand-in for androidx.compose.material3.ButtonDefaults under the short name the code uses.
package a0;

public final class c_2 {
    /** ContentPadding. */
    public static final o.d0_2 a = new o.d0_2() {
    };

    /** buttonColors(containerColor). */
    public static b_2 a(long containerColor, c0.m_2 composer) {
        return new b_2(containerColor);
    }
}
