// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under R8's name: a real MutableStateFlow; j = compareAndSet, k = set value.
package x4

import kotlinx.coroutines.flow.MutableStateFlow

interface p0_2 : MutableStateFlow<Any?> {
    fun j(expect: Any?, update: Any?): Boolean = compareAndSet(expect, update)

    fun k(value: Any?) {
        this.value = value
    }
}
