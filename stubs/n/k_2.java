// Stand-in for androidx.compose.foundation.interaction.Interaction under R8's name.
package n;

public interface k_2 {
}
