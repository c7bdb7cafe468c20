// Stand-in for androidx.compose.foundation.layout.RowScope under R8's name.
package o;

public interface k0_2 {
}
