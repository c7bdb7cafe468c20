// Stand-in for androidx.compose.ui.text.AnnotatedString (Kotlin-only name): its text (no spans here).
package app.text

class StyledText(val text: String)
