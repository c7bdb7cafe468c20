// Stand-in for androidx.compose.ui.Alignment under R8's name.
package o0;

public interface g_2 {
}
