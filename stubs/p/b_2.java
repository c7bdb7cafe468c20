// Stand-in for androidx.compose.foundation.lazy.LazyItemScope under the short name the code uses.
package p;

public interface b_2 {
}
