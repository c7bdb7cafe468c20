// Stand-in for androidx.compose.ui.text.platform.style.ShaderBrushSpan (Kotlin-only name): its size state and shader maker.
package app.layout

import app.geometry.PackedSize

class SizeTracker(val transform: (Long) -> Any?) {
    val sizeState: c0.e1_2<Any?> = c0.s_2.a(PackedSize(PackedSize.UNSPECIFIED))
}
