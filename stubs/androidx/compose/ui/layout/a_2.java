// Stand-in for androidx.compose.ui.layout materializerOf and ScaleFactor under the short name the code uses.
package androidx.compose.ui.layout;

public final class a_2 {
    /** materializerOf: content that puts modifier on the node being built. */
    public static k0.b_2 f(o0.o_2 modifier) {
        kotlin.jvm.functions.Function3 apply = (updater, composer, changed) -> {
            ((c0.q_2) composer).node().modifier = modifier;
            return kotlin.Unit.INSTANCE;
        };
        return new k0.b_2(-1586257396, apply, true);
    }

    /** ScaleFactor: both floats packed in a long. */
    public static long a(float scaleX, float scaleY) {
        return ((long) Float.floatToRawIntBits(scaleX) << 32) | (Float.floatToRawIntBits(scaleY) & 0xFFFFFFFFL);
    }
}
