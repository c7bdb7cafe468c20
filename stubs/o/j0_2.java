// Stand-in for androidx.compose.foundation.layout.RowKt under the short name the code uses.
package o;

public final class j0_2 {
    private static final h1.c0_2 ROW = new h1.c0_2("Row");

    /** rowMeasurePolicy. */
    public static h1.c0_2 a(c_2 horizontalArrangement, o0.f_2 verticalAlignment, c0.m_2 composer) {
        return ROW;
    }
}
