// Stand-in for androidx.compose.ui.unit.Density under R8's name: j is toPx.
package b2;

public interface b_2 {
    float j(float dp);
}
