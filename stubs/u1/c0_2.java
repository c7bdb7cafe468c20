// Stand-in for androidx.compose.ui.text.font.FontWeight under the short name the code uses: j is the weight; n Normal, o Medium, q Bold.
package u1;

public final class c0_2 {
    public static final c0_2 n = new c0_2(400);
    public static final c0_2 o = new c0_2(500);
    public static final c0_2 q = new c0_2(700);

    public final int j;

    public c0_2(int weight) {
        this.j = weight;
    }
}
