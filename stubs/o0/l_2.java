// Stand-in for androidx.compose.ui.Modifier.Companion under the short name the code uses: b is the empty modifier.
package o0;

public final class l_2 implements o_2 {
    public static final l_2 b = new l_2();
}
