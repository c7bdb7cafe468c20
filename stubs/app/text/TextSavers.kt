// Stand-in for the AnnotatedString and TextRange Savers (Kotlin-only name): restore rebuilds a value from its saved list.
package app.text

object TextSavers {
    fun interface Restorer {
        fun restore(value: Any): Any?
    }

    /** Saved as a list whose first item is the text. */
    val styledTextSaver = Restorer { StyledText((it as List<*>)[0] as String) }

    /** Saved as the list [start, end]. */
    val selectionSaver = Restorer {
        val range = it as List<*>
        TextSelection(((range[0] as Int).toLong() shl 32) or ((range[1] as Int).toLong() and 0xFFFFFFFFL))
    }
}
