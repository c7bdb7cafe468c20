// Stand-in for androidx.compose.ui.text.font.FontSynthesis, boxed (Kotlin-only name).
package app.font

class SynthesisFlag(val value: Int)
