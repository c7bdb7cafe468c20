// Stand-in for androidx.compose.ui.Alignment.Vertical under the short name the code uses.
package o0;

public interface f_2 {
}
