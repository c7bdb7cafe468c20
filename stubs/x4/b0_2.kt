// Stand-in for kotlinx.coroutines.flow.StateFlowKt under R8's name: a(initial) = MutableStateFlow(initial).
package x4

import kotlinx.coroutines.flow.MutableStateFlow

object b0_2 {
    @JvmStatic
    fun a(initial: Any?): p0_2 = object : p0_2, MutableStateFlow<Any?> by MutableStateFlow(initial) {}
}
