// Stand-in for androidx.compose.foundation.layout.PaddingValues under R8's name.
package o;

public interface d0_2 {
}
