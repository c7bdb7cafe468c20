// Stand-in for androidx.compose.foundation.layout padding and Spacer under the short name the code uses.
package androidx.compose.foundation.layout;

import o0.o_2;

public final class a_2 {
    /** padding(all). */
    public static o_2 f(o_2 modifier, float all) {
        return o_2.then(modifier, "padding=" + all, null);
    }

    /** padding(horizontal, vertical); mask bit 0 or 1 leaves that one at 0. */
    public static o_2 h(o_2 modifier, float horizontal, float vertical, int mask) {
        return o_2.then(modifier, "padding=" + ((mask & 1) == 0 ? horizontal : 0F) + "," + ((mask & 2) == 0 ? vertical : 0F), null);
    }

    /** padding(start, top, end, bottom) with start (always 0) taken out; mask bits 1 to 3 leave that one at 0. */
    public static o_2 j(o_2 modifier, float top, float end, float bottom, int mask) {
        return o_2.then(modifier, "padding=0.0," + ((mask & 2) == 0 ? top : 0F) + "," + ((mask & 4) == 0 ? end : 0F) + ","
                + ((mask & 8) == 0 ? bottom : 0F), null);
    }

    /** Spacer. */
    public static void a(o_2 modifier, c0.m_2 composer) {
        c0.q_2 c = (c0.q_2) composer;
        c.node("Spacer", modifier);
        c.t(true);
    }
}
