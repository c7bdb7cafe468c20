// Stand-in for androidx.compose.runtime.State under R8's name.
package c0;

public interface f3_2<T> {
    T getValue();
}
