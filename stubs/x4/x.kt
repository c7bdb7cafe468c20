// Stand-in for kotlinx's ReadonlyStateFlow (asStateFlow) under R8's name: a read-only StateFlow over the flow.
package x4

import kotlinx.coroutines.flow.StateFlow

class x(flow: p0_2) : StateFlow<Any?> by flow
