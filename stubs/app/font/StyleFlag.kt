// Stand-in for androidx.compose.ui.text.font.FontStyle, boxed (Kotlin-only name): it is u1.y.
package app.font

typealias StyleFlag = u1.y
