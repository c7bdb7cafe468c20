/*
 * Sends a target value to a b2.e_2 animatable, choosing how it is delivered from interaction
 * state. The extension returns early when the value already equals the target and passes the
 * target to animatable.e when animated is false. Otherwise it picks a spec from the live
 * interaction, or from one inferred by matching the start value against the thresholds.
 */
package app.widget

class BatteryThresholdAnimator {

}

suspend fun BatteryThresholdAnimator.run(
    animatable: k.d_2<b2.e_2, *>,
    target: Float,
    animated: Boolean,
    thresholds: a0.g_2,
    current: n.k_2?,
) {
    val value = (animatable.e.value).j
    if (b2.e_2.a(value, target)) return
    if (!animated) {
        animatable.e(b2.e_2(target))
        return
    }
    val startValue = (animatable.e.value).j
    // Interaction that matches the value the animation starts from
    var fromInteraction: n.k_2? = null
    if (b2.e_2.a(startValue, thresholds.b)) fromInteraction = n.o_2(t0.c_2.b)
    else if (b2.e_2.a(startValue, thresholds.d)) fromInteraction = n.h_2()
    else if (b2.e_2.a(startValue, thresholds.c)) fromInteraction = n.d_2()

    // Any live interaction of the four listed kinds selects a0.p_2.a. With none, the inferred kind
    // decides: for example, a startValue equal to thresholds.d yields n.h_2 and so a0.p_2.c.
    val spec = if (current != null) {
        if (current is n.o_2 || current is n.b_2 || current is n.h_2 || current is n.d_2) a0.p_2.a
        else null
    } else {
        if (fromInteraction is n.o_2 || fromInteraction is n.b_2) a0.p_2.b
        else if (fromInteraction is n.h_2) a0.p_2.c
        else if (fromInteraction is n.d_2) a0.p_2.b
        else null
    }
    // A null spec means neither source matched, and the target is passed to animatable.e without a
    // spec.
    if (spec != null) {
        animatable.b(b2.e_2(target), spec)
    } else {
        animatable.e(b2.e_2(target))
    }
}
