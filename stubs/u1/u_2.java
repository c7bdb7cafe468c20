// Stand-in for androidx.compose.ui.text.font.FontFamily under R8's name.
package u1;

public abstract class u_2 {
}
