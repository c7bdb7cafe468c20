// Stand-in for androidx.compose.foundation.layout.RowScope under the short name the code uses.
package o;

public interface k0_2 {
}
