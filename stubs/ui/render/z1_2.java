// Stand-in for androidx.compose.ui.platform.MotionDurationScaleImpl under the short name the code uses: j is its scale-factor state.
package ui.render;

public final class z1_2 {
    public final c0.i1_2 j = new c0.i1_2(1.0F);
}
