// Stand-in for androidx.compose.foundation.layout.Arrangement.Horizontal under the short name the code uses.
package o;

public interface c_2 {
}
