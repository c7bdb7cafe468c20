/*
 * Holds eight values and, when invoked with a composer, passes them back to
 * BmsComposables.tabButton in constructor order, with the composer placed before the flags.
 */
package app.bluetooth.pairing;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Re-entry lambda that calls BmsComposables.tabButton again with the captured arguments.
 */
public final class LabelContentWrapper extends Lambda implements Function2 {
    public final String $label;
    public final boolean $isUsingDefaultRadius;
    public final String $color;
    public final long $shape;
    public final Function0 $onClick;
    public final o0.o_2 $modifier;
    public final int $changed;
    public final int $default;

    public LabelContentWrapper(String label, boolean isUsingDefaultRadius, String color, long shape, Function0 onClick, o0.o_2 modifier, int changed, int defaults) {
        super(2);
        $label = label;
        $isUsingDefaultRadius = isUsingDefaultRadius;
        $color = color;
        $shape = shape;
        $onClick = onClick;
        $modifier = modifier;
        $changed = changed;
        $default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        c0.m_2 composer = (c0.m_2) composerArg;
        ((Number) changedArg).intValue();
        // changedArg is unboxed but unused; the flags come from $changed with the lowest bit
        // forced on, so 6 becomes 7 and 7 stays 7, before c0.s_2.m. $default goes through
        // untouched.
        ui.BmsComposables.tabButton($label, $isUsingDefaultRadius, $color, $shape, $onClick, $modifier, composer, c0.s_2.m($changed | 1), $default);
        return Unit.INSTANCE;
    }
}
