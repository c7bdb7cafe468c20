// Stand-in for androidx.compose.runtime statics under the short name the code uses: updateChangedFlags (m), plus mutableStateOf (a), CompositionLocalProvider (b) and collectAsState (d).
package c0;

import kotlin.jvm.functions.Function2;

public final class s_2 {
    /** The low bit of each parameter's changed pair (bits 1, 4, 7 ...). */
    private static final int LOW = 0x12492492;

    /** updateChangedFlags: a restart reruns with "different" arguments turned into "same". */
    public static int m(int flags) {
        int different = flags & (LOW << 1) & ~((flags & LOW) << 1);
        return (flags & ~different) | (different >>> 1);
    }

    /** mutableStateOf. */
    public static e1_2 a(Object value) {
        return new app.runtime.MutableValue(value);
    }

    /** CompositionLocalProvider: content (a Function2) runs with local giving value. */
    public static void b(g3_2 local, Object value, Object content, m_2 composer, int changed) {
        q_2 c = (q_2) composer;
        c.Z(-1390796515);
        p1_2 outer = c.l;
        c.l = key -> key == local ? value : outer.a(key);
        ((Function2) content).invoke(c, changed);
        c.l = outer;
        c.t(false);
    }

    /** collectAsState: a state that follows flow, collected on the main thread while remembered. */
    public static f3_2 d(kotlinx.coroutines.flow.StateFlow flow, m_2 composer) {
        q_2 c = (q_2) composer;
        c.Z(-1439883919);
        boolean renewed = c.g(flow);
        Object state = c.P();
        if (renewed || state == m_2.a) {
            state = a(flow.getValue());
            c.j0(state);
        }
        Object job = c.P();
        if (renewed || job == m_2.a) {
            if (job instanceof kotlinx.coroutines.Job) {
                ((kotlinx.coroutines.Job) job).cancel(null);
            }
            e1_2 target = (e1_2) state;
            Function2 write = (value, continuation) -> {
                target.setValue(value);
                return kotlin.Unit.INSTANCE;
            };
            c.j0(kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(flow, write), c.scope()));
        }
        c.t(false);
        return (f3_2) state;
    }
}
