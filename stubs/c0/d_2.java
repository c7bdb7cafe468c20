// Stand-in for androidx.compose.runtime.Applier under R8's name (only tested with instanceof).
package c0;

public interface d_2 {
}
