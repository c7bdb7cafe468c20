// Stand-in for androidx.compose.foundation.layout.PaddingValues under the short name the code uses.
package o;

public interface d0_2 {
}
