// Stand-in for a androidx.compose.ui.node interface under R8's name (implemented by CompatHelper; no member is called).
package j1;

public interface z0_2 {
}
