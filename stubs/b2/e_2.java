// Stand-in for androidx.compose.ui.unit.Dp (boxed) under the short name the code uses: j is the value, a is equals.
package b2;

public final class e_2 {
    public final float j;

    public e_2(float value) {
        this.j = value;
    }

    public static boolean a(float first, float second) {
        return Float.compare(first, second) == 0;
    }
}
