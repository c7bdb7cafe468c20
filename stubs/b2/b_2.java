// Stand-in for androidx.compose.ui.unit.Density under the short name the code uses: j is toPx.
package b2;

public interface b_2 {
    float j(float dp);
}
