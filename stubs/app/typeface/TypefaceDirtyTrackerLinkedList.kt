// Stand-in for androidx.compose.ui.text.platform.TypefaceDirtyTrackerLinkedList (Kotlin-only name):
// typeface is the resolved State's value when tracked.
package app.typeface

class TypefaceDirtyTrackerLinkedList(val resolveResult: Any, val next: TypefaceDirtyTrackerLinkedList?) {
    val typeface: Any? = (resolveResult as c0.f3_2<*>).value
}
