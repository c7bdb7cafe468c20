// Stand-in for androidx.compose.ui.layout.MeasurePolicy under the short name the code uses: with nothing measured, it only names the layout.
package h1;

public final class c0_2 {
    public final String a;

    public c0_2(String layout) {
        this.a = layout;
    }
}
