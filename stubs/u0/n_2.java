// Stand-in for androidx.compose.ui.graphics.Outline under the short name the code uses.
package u0;

public abstract class n_2 {
}
