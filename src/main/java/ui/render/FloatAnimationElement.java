/*
 * Exposes a float held in an animatable state that starts at 1.0f, where e() reads the state's
 * current value. Key lookup, removal and context combination are handed to static helpers, and
 * getKey reports o0.a_2.r.
 */
package ui.render;

import kotlin.jvm.functions.Function2;

public final class FloatAnimationElement implements o0.p_2 {
    public final c0.i1_2 animatable;

    @Override
    public final d4.i_2 f(d4.j_2 key) {
        return d4.f_2.G0(this, key);
    }

    public FloatAnimationElement() {
        animatable = new c0.i1_2(1.0f);
    }

    @Override
    public final d4.k_2 n(d4.j_2 key) {
        return d4.f_2.l1(this, key);
    }

    @Override
    public final float e() {
        c0.p2_2 state = animatable;
        return ((c0.o2_2) m0.q_2.t(state.k, state)).c;
    }

    @Override
    public final Object j(Object initial, Function2 operation) {
        // The fold applies operation once, to the initial value and this element.
        return operation.invoke(initial, this);
    }

    @Override
    public final d4.j_2 getKey() {
        return o0.a_2.r;
    }

    @Override
    public final d4.k_2 s(d4.k_2 context) {
        return d4.f_2.u1(this, context);
    }
}
