// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt under the short name the code uses.
package t;

public final class f_2 {
    /** RoundedCornerShape(radius): nothing is drawn here, so it makes no outline. */
    public static u0.l0_2 a(float radius) {
        return (size, layoutDirection, density) -> {
            throw new UnsupportedOperationException("no outlines: nothing is drawn");
        };
    }
}
