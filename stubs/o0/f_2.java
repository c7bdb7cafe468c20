// Stand-in for androidx.compose.ui.Alignment.Vertical under R8's name.
package o0;

public interface f_2 {
}
