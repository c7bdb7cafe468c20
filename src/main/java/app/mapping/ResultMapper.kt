/*
 * A one-argument function that dispatches on kind. Only kind 1 builds a value; every other kind
 * just casts its argument and returns Unit, throwing ClassCastException if the type is wrong.
 */
package app.mapping

import app.graphics.RenderScope
import app.text.StyledText
import app.text.TextSavers
import app.text.TextSelection
import kotlin.jvm.internal.Lambda

class ResultMapper(val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(that: Any?): Any? = when (kind) {
        0 -> run { that as RenderScope; Unit }
        1 -> run {
            that as List<*>
            // A false or null entry becomes null, and the following !! then throws
            // NullPointerException.
            val n = that[0].let { if (it != false && it != null) TextSavers.styledTextSaver.restore(it) as StyledText? else null }!!
            val s = that[1].let { if (it != false && it != null) TextSavers.selectionSaver.restore(it) as TextSelection? else null }!!
            EditorValue(n, s.value, null)
        }
        2 -> run { that as List<*>; Unit }
        else -> run { that as InputEvent; Unit }
    }

    companion object {
        @JvmField val INSTANCE_A = ResultMapper(0x2)
        /**
         * Kind 3 falls through to the else branch, which expects an InputEvent.
         */
        @JvmField val INSTANCE_B = ResultMapper(0x3)
    }
}
