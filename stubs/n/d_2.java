// Stand-in for androidx.compose.foundation.interaction.FocusInteraction.Focus under R8's name.
package n;

public final class d_2 implements k_2 {
}
