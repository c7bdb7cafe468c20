// Stand-in for androidx.compose.foundation.layout.Arrangement.Horizontal under R8's name.
package o;

public interface c_2 {
}
