// Stand-in for androidx.compose.ui.Alignment under the short name the code uses.
package o0;

public interface g_2 {
}
