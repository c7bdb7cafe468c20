// Stand-in for androidx.compose.foundation.interaction.InteractionSource under the short name the code uses.
package n;

public interface l_2 {
}
