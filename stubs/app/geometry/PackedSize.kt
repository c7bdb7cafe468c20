// Stand-in for androidx.compose.ui.geometry.Size, boxed (Kotlin-only name): width and height packed as two floats.
package app.geometry

class PackedSize(val packedValue: Long) {
    companion object {
        /** Size.Unspecified: two NaNs. */
        const val UNSPECIFIED = 0x7FC000007FC00000L

        fun isEmpty(packedValue: Long): Boolean {
            check(packedValue != UNSPECIFIED) { "Size is unspecified" }
            return t0.f_2.d(packedValue) <= 0f || t0.f_2.b(packedValue) <= 0f
        }
    }
}
