// Stand-in for androidx.compose.foundation.interaction.InteractionSource under R8's name.
package n;

public interface l_2 {
}
