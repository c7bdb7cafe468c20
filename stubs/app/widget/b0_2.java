// Stand-in for androidx.compose.material3 LinearProgressIndicator (indeterminate) under a short name.
package app.widget;

public final class b0_2 {
    /** LinearProgressIndicator(modifier, color, trackColor, strokeCap); defaults bit 2 takes the primary colour. */
    public static void a(o0.o_2 modifier, long color, long trackColor, int strokeCap, c0.m_2 composer, int changed, int defaults) {
        c0.q_2 c = (c0.q_2) composer;
        long shown = (defaults & 2) == 0 ? color : ((a0.k_2) c.m(a0.m_2.a)).a;
        j1.j_2 node = c.node("ProgressIndicator", (defaults & 1) == 0 ? modifier : null);
        node.info.append(" color=").append(j1.j_2.hex(shown));
        c.t(true);
    }
}
