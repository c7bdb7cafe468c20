// Stand-in for androidx.compose.foundation.interaction.HoverInteraction.Enter under the short name the code uses.
package n;

public final class h_2 implements k_2 {
}
