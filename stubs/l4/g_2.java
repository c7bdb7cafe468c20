// Stand-in for the merged holder l4.g_2: ComposablesKt.invalidApplier (e), Updater.set (j) and material3 IconButton (a).
package l4;

import kotlin.jvm.internal.Intrinsics;

public final class g_2 {
    /** invalidApplier. */
    public static void e() {
        throw new IllegalStateException("Invalid applier");
    }

    /** Updater.set: applies value with setter to the node being built when it is new or changed. */
    public static void j(c0.q_2 composer, Object value, j1.g_2 setter) {
        if (composer.O || !Intrinsics.areEqual(composer.P(), value)) {
            composer.j0(value);
            setter.invoke(composer.node(), value);
        }
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content); defaults bits 1 and 2 give no modifier and enabled. */
    public static void a(Object onClick, o0.o_2 modifier, boolean enabled, Object colors, Object interactionSource, Object content,
            c0.m_2 composer, int changed, int defaults) {
        c0.q_2 c = (c0.q_2) composer;
        j1.j_2 node = c.node("IconButton", (defaults & 2) == 0 ? modifier : null);
        if ((defaults & 4) != 0 || enabled) {
            node.onClick = onClick;
        } else {
            node.info.append(" disabled");
        }
        ((kotlin.jvm.functions.Function2) content).invoke(c, 0);
        c.t(true);
    }
}
