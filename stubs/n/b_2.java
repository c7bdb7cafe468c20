// Stand-in for androidx.compose.foundation.interaction.DragInteraction.Start under the short name the code uses.
package n;

public final class b_2 implements k_2 {
}
