// Stand-in for the merged class t3.a_2: emoji2 MetadataRepoLoaderCallback (B0), HandlerCompat.createAsync (S),
// Matrix.invertTo (o0), material3 Button (i), LazyColumn (o), plus Dialog (d) and LazyListScope.items (p).
package t3;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public abstract class a_2 {
    private static final o.k0_2 ROW_SCOPE = new o.k0_2() {
    };
    private static final p.b_2 ITEM_SCOPE = new p.b_2() {
    };

    public a_2() {
    }

    /** MetadataRepoLoaderCallback.onFailed. */
    public abstract void B0(Throwable throwable);

    /** HandlerCompat.createAsync. */
    public static android.os.Handler S(android.os.Looper looper) {
        return androidx.core.os.HandlerCompat.createAsync(looper);
    }

    /** Matrix.invertTo: inverse of the column-major 4x4 m into inverse; false when m has none. */
    public static boolean o0(float[] m, float[] inverse) {
        return android.opengl.Matrix.invertM(inverse, 0, m, 0);
    }

    /**
     * Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content):
     * defaults bit 2 means enabled; content is a Function3 of RowScope, composer and changed.
     */
    public static void i(Object onClick, o0.o_2 modifier, boolean enabled, u0.l0_2 shape, a0.b_2 colors, Object elevation,
            Object border, o.d0_2 contentPadding, Object content, c0.m_2 composer, int changed, int defaults) {
        c0.q_2 c = (c0.q_2) composer;
        long background = (defaults & 16) == 0 && colors != null ? colors.a : ((a0.k_2) c.m(a0.m_2.a)).a;
        j1.j_2 node = c.node("Button", (defaults & 2) == 0 ? modifier : null);
        node.info.append(" bg=").append(j1.j_2.hex(background));
        if ((defaults & 4) != 0 || enabled) {
            node.onClick = onClick;
        } else {
            node.info.append(" disabled");
        }
        ((Function3) content).invoke(ROW_SCOPE, c, 0);
        c.t(true);
    }

    /**
     * LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement,
     * horizontalAlignment, flingBehavior, userScrollEnabled, content): content (a Function1) gets
     * the LazyListScope that p fills, then every item is composed.
     */
    public static void o(o0.o_2 modifier, Object state, o.d0_2 contentPadding, boolean reverseLayout, o.b_2 verticalArrangement,
            o0.e_2 horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object content, c0.m_2 composer,
            int changed, int defaults) {
        c0.q_2 c = (c0.q_2) composer;
        List<Function2> items = new ArrayList<>();
        ((Function1) content).invoke(items);
        c.node("LazyColumn", (defaults & 1) == 0 ? modifier : null);
        for (int index = 0; index < items.size(); index++) {
            c.Z(index);
            items.get(index).invoke(c, 0);
            c.t(false);
        }
        c.t(true);
    }

    /** LazyListScope.items(count, itemContent): itemContent gets item scope, index, composer, changed. */
    public static void p(Object scope, int count, Function4 itemContent) {
        List<Function2> items = (List<Function2>) scope;
        for (int index = 0; index < count; index++) {
            Integer at = index;
            items.add((composer, changed) -> itemContent.invoke(ITEM_SCOPE, at, composer, changed));
        }
    }

    /** Dialog(onDismissRequest, properties, content): content is a Function2 of composer and changed. */
    public static void d(Object onDismissRequest, Object properties, Object content, c0.m_2 composer, int changed, int defaults) {
        c0.q_2 c = (c0.q_2) composer;
        c.node("Dialog", null);
        ((Function2) content).invoke(c, 0);
        c.t(true);
    }
}
