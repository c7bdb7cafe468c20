package app.bluetooth.pairing;

/**
 * Re-entry lambda that calls BmsComposables.tabButton again with the captured arguments.
 */
public final class LabelContentWrapper extends l4.h_2 implements k4.e_2 {
    public final String $label;
    public final boolean $isUsingDefaultRadius;
    public final String $color;
    public final long $shape;
    public final k4.a_2 $onClick;
    public final o0.o_2 $modifier;
    public final int $changed;
    public final int $default;

    public LabelContentWrapper(String label, boolean isUsingDefaultRadius, String color, long shape, k4.a_2 onClick, o0.o_2 modifier, int changed, int defaults) {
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

    /**
     * The incoming changedArg is ignored. $changed gets bit 0 set before c0.s_2.m, and $default is
     * passed on unchanged as the last argument.
     */
    @Override
    public final Object h(Object composerArg, Object changedArg) {
        c0.m_2 composer = (c0.m_2) composerArg;
        ((Number) changedArg).intValue();
        ui.BmsComposables.tabButton($label, $isUsingDefaultRadius, $color, $shape, $onClick, $modifier, composer, c0.s_2.m($changed | 1), $default);
        return a4.l_2.a;
    }
}
