// Stand-in for helpers (a0.a_2) that run fixed sequences of Compose calls.
package a0;

import o0.o_2;

public final class a_2 {
    /** updateRememberedValue(value) then apply(hash, setter) to the node being built. */
    public static void t(int value, c0.q_2 composer, int hash, j1.g_2 setter) {
        composer.j0(value);
        setter.invoke(composer.node(), hash);
    }

    /** materializer(SkippableUpdater, composer, changed) then startReplaceableGroup(key). */
    public static void u(int changed, k0.b_2 materializer, c0.i2_2 updater, c0.q_2 composer, int key) {
        materializer.invoke(updater, composer, changed);
        composer.Z(key);
    }

    /** Four ends in a row, as a layout closes. */
    public static void x(c0.q_2 composer, boolean first, boolean second, boolean third, boolean fourth) {
        composer.t(first);
        composer.t(second);
        composer.t(third);
        composer.t(fourth);
    }

    /** ColumnScope.weight(Modifier, 1f, true). */
    public static o_2 F() {
        return G(1.0F);
    }

    /** RowScope.weight(Modifier, weight, true). */
    public static o_2 G(float weight) {
        return o_2.then(o0.l_2.b, "weight=" + weight, null);
    }
}
