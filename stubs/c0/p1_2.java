// Stand-in for androidx.compose.runtime.CompositionLocalMap under the short name the code uses: a gives a local's value.
package c0;

public interface p1_2 {
    Object a(g3_2 local);
}
