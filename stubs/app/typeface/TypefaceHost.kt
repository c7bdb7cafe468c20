// Stand-in for androidx.compose.ui.text.platform.AndroidParagraphIntrinsics (Kotlin-only name): its font resolver and resolved typefaces.
package app.typeface

class TypefaceHost(val fontResolver: Any) {
    var lastResolved: TypefaceDirtyTrackerLinkedList? = null
}
