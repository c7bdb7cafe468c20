// Stand-in for androidx.compose.foundation.lazy.LazyItemScope under R8's name.
package p;

public interface b_2 {
}
