// Stand-in for androidx.compose.ui.Alignment.Horizontal under R8's name.
package o0;

public interface e_2 {
}
