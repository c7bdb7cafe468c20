// Stand-in for androidx.compose.foundation.interaction.Interaction under the short name the code uses.
package n;

public interface k_2 {
}
