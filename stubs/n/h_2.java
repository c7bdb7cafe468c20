// Stand-in for androidx.compose.foundation.interaction.HoverInteraction.Enter under R8's name.
package n;

public final class h_2 implements k_2 {
}
