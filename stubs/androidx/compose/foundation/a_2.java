// Stand-in for androidx.compose.foundation background, border and clickable under the short name the code uses.
package androidx.compose.foundation;

import o0.o_2;

public final class a_2 {
    /** background. */
    public static o_2 d(o_2 modifier, long color, u0.l0_2 shape) {
        return o_2.then(modifier, "bg=" + j1.j_2.hex(color), null);
    }

    /** border. */
    public static o_2 f(o_2 modifier, float width, long color, u0.l0_2 shape) {
        return o_2.then(modifier, "border=" + width + ":" + j1.j_2.hex(color), null);
    }

    /** clickable: onClick (a Function0) runs on a click. */
    public static o_2 j(o_2 modifier, Object onClick) {
        return o_2.then(modifier, null, onClick);
    }
}
