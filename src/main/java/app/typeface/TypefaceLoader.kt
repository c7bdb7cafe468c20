/*
 * A four-argument function that resolves a Typeface through the owner's font resolver from a font
 * spec, weight, style and synthesis flag.
 */
package app.typeface

import android.graphics.Typeface
import app.font.FontResolver
import app.font.FontSpec
import app.font.ImmediateResult
import app.font.StyleFlag
import app.font.SynthesisFlag
import app.font.WeightSpec
import kotlin.jvm.internal.Lambda

class TypefaceLoader(val owner: TypefaceHost) : Lambda<Any?>(4), (Any?, Any?, Any?, Any?) -> Any? {

    override fun invoke(f: Any?, s: Any?, w: Any?, d: Any?): Any? {
        val o = (owner.fontResolver as FontResolver).resolve(f as FontSpec, s as WeightSpec, (w as StyleFlag).value, (d as SynthesisFlag).value)
        // A result that is not immediate is wrapped in a new node linked to owner.lastResolved.
        // That node becomes the new lastResolved, and its typeface is returned.
        return if (o is ImmediateResult) o.value as Typeface else TypefaceDirtyTrackerLinkedList(o, owner.lastResolved).also { owner.lastResolved = it }.typeface as Typeface
    }
}
