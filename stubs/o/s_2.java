// Stand-in for androidx.compose.foundation.layout.ColumnKt under the short name the code uses.
package o;

public final class s_2 {
    private static final h1.c0_2 COLUMN = new h1.c0_2("Column");

    /** columnMeasurePolicy. */
    public static h1.c0_2 a(b_2 verticalArrangement, o0.e_2 horizontalAlignment, c0.m_2 composer) {
        return COLUMN;
    }
}
