// Stand-in for androidx.compose.ui.text.font.FontWeight (Kotlin-only name): it is u1.c0_2.
package app.font

typealias WeightSpec = u1.c0_2
