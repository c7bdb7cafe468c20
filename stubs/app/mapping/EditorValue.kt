// Stand-in for androidx.compose.ui.text.input.TextFieldValue (Kotlin-only name): text, selection (a packed range), composition.
package app.mapping

import app.text.StyledText
import app.text.TextSelection

class EditorValue(val text: StyledText, val selection: Long, val composition: TextSelection?)
