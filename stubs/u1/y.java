// Stand-in for androidx.compose.ui.text.font.FontStyle (boxed) under the short name the code uses: a is equals of two values.
package u1;

public final class y {
    private final int value;

    public y(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    public static boolean a(int first, int second) {
        return first == second;
    }
}
