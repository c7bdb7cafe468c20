// Stand-in for androidx.compose.material3.IconKt under the short name the code uses.
package a0;

public final class t_2 {
    /** Icon(imageVector, contentDescription, modifier, tint). */
    public static void b(y0.f_2 icon, String description, o0.o_2 modifier, long tint, c0.m_2 composer, int changed, int defaults) {
        c0.q_2 c = (c0.q_2) composer;
        j1.j_2 node = c.node("Icon", modifier);
        node.text = description;
        node.info.append(" tint=").append(j1.j_2.hex(tint));
        c.t(true);
    }
}
