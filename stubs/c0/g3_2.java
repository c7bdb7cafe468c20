// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal under the short name the code uses: a is its default.
package c0;

public final class g3_2 {
    public final Object a;

    public g3_2(Object defaultValue) {
        this.a = defaultValue;
    }
}
