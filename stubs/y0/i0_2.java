// Stand-in for androidx.compose.ui.graphics.vector.VectorKt under the short name the code uses: a is DefaultFillType (NonZero).
package y0;

public final class i0_2 {
    public static final int a = 0;
}
