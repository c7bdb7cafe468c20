// Stand-in for androidx.compose.foundation.layout.BoxKt under the short name the code uses.
package o;

public final class n_2 {
    private static final h1.c0_2 BOX = new h1.c0_2("Box");

    /** rememberBoxMeasurePolicy. */
    public static h1.c0_2 c(o0.g_2 alignment, boolean propagateMinConstraints, c0.m_2 composer) {
        return BOX;
    }
}
