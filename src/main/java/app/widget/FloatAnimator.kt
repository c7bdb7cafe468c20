/*
 * Passes the target to the animatable's b call with the fixed spec a0.o0_2.f.
 */
package app.widget

class FloatAnimator {

}

suspend fun FloatAnimator.run(
    animatable: k.d_2<Float, *>,
    target: Float,
) {
    animatable.b(target, a0.o0_2.f)
}
