// Stand-in for androidx.compose.ui.graphics.Shape under the short name the code uses.
package u0;

public interface l0_2 {
    /** createOutline. */
    n_2 a(long size, b2.k_2 layoutDirection, b2.b_2 density);
}
