// Stand-in for androidx.compose.ui.graphics.Outline under R8's name.
package u0;

public abstract class n_2 {
}
