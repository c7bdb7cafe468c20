// Stand-in for kotlin.jvm.internal.Intrinsics (merged holder) under R8's name (minimal; the [stand-ins] issue writes it whole).
package d4;

public final class f_2 {
    /** Intrinsics.areEqual. */
    public static boolean K(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
