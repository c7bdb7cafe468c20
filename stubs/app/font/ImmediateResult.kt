// Stand-in for androidx.compose.ui.text.font.TypefaceResult.Immutable (Kotlin-only name): value is the typeface.
package app.font

class ImmediateResult(val value: Any)
