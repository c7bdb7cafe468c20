// Stand-in for androidx.compose.material3.ButtonElevation under the short name the code uses: b pressed, d hovered, c focused.
package a0;

public final class g_2 {
    public float b;
    public float c;
    public float d;
}
