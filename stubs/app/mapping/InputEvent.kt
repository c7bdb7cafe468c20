// Stand-in for androidx.compose.ui.text.input.ImeAction, boxed (Kotlin-only name).
package app.mapping

class InputEvent(val value: Int)
