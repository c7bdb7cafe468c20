// Stand-in for androidx.compose.ui.text.font.FontFamily under the short name the code uses.
package u1;

public abstract class u_2 {
}
