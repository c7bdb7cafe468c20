// Stand-in for androidx.compose.foundation.interaction.DragInteraction.Start under R8's name.
package n;

public final class b_2 implements k_2 {
}
