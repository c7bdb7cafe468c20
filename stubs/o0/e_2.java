// Stand-in for androidx.compose.ui.Alignment.Horizontal under the short name the code uses.
package o0;

public interface e_2 {
}
