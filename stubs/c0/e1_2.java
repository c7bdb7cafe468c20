// Stand-in for androidx.compose.runtime.MutableState under the short name the code uses.
package c0;

public interface e1_2<T> extends f3_2<T> {
    void setValue(T value);
}
