// Stand-in for androidx.compose.ui.text.font.FontFamily (Kotlin-only name): it is u1.u_2.
package app.font

typealias FontSpec = u1.u_2
