// Stand-in for androidx.compose.material3.TextKt (Text) under a short name.
package app.widget;

public final class q0_2 {
    /**
     * Text. The colour is color when given (defaults bit 2 clear), else the style's when specified,
     * else black.
     */
    public static void b(String text, o0.o_2 modifier, long color, long fontSize, Object fontStyle, u1.c0_2 fontWeight,
            u1.u_2 fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object onTextLayout, p1.a0_2 style, c0.m_2 composer, int changed,
            int changed1, int defaults) {
        long shown = (defaults & 4) == 0 ? color : style != null && style.a != 16L ? style.a : u0.r_2.b;
        c0.q_2 c = (c0.q_2) composer;
        j1.j_2 node = c.node("Text", (defaults & 2) == 0 ? modifier : null);
        node.text = text;
        node.info.append(" color=").append(j1.j_2.hex(shown));
        c.t(true);
    }
}
