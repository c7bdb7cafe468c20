// Stand-in for androidx.compose.ui.text.TextRange, boxed (Kotlin-only name): start and end packed in value.
package app.text

class TextSelection(val value: Long)
