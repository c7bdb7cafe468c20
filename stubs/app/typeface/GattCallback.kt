// Stand-in for androidx.compose.ui.text.platform.TypefaceDirtyTrackerLinkedList (Kotlin-only name, not the BLE callback):
// typeface is the resolved State's value when tracked.
package app.typeface

class GattCallback(val resolveResult: Any, val next: GattCallback?) {
    val typeface: Any? = (resolveResult as c0.f3_2<*>).value
}
