// Stand-in for androidx.compose.animation.core.Animatable under the short name the code uses: e is the value state; with no
// animation engine here, snapTo (e) and animateTo (b) both set the target at once.
package k

class d_2<T, V>(initialValue: T) {
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val e: c0.e1_2<T> = c0.s_2.a(initialValue) as c0.e1_2<T>

    suspend fun e(targetValue: T) {
        e.value = targetValue
    }

    suspend fun b(targetValue: T, animationSpec: Any?) {
        e.value = targetValue
    }
}
