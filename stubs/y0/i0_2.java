// Stand-in for androidx.compose.ui.graphics.vector.VectorKt under R8's name: a is DefaultFillType (NonZero).
package y0;

public final class i0_2 {
    public static final int a = 0;
}
