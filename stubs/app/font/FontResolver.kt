// Stand-in for androidx.compose.ui.text.font.FontFamily.Resolver (Kotlin-only name): resolve gives a typeface State or an ImmediateResult.
package app.font

interface FontResolver {
    fun resolve(fontFamily: FontSpec, fontWeight: WeightSpec, fontStyle: Int, fontSynthesis: Int): Any
}
