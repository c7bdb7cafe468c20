// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under the short name the code uses: the node constructor and setters.
package j1;

public final class i_2 {
    /** Constructor. */
    public static final h_2 b = new h_2();
    /** SetCompositionLocalMap. */
    public static final g_2 d = new g_2(1);
    /** SetMeasurePolicy. */
    public static final g_2 e = new g_2(0);
    /** SetCompositeKeyHash. */
    public static final g_2 f = new g_2(2);
}
