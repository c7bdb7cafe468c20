// Stand-in for androidx.compose.runtime.State under the short name the code uses.
package c0;

public interface f3_2<T> {
    T getValue();
}
