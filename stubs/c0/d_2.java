// Stand-in for androidx.compose.runtime.Applier under the short name the code uses (only tested with instanceof).
package c0;

public interface d_2 {
}
