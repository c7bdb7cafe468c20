// Stand-in for androidx.compose.foundation.interaction.FocusInteraction.Focus under the short name the code uses.
package n;

public final class d_2 implements k_2 {
}
