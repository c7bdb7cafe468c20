// Stand-in for a androidx.compose.ui.node interface under the short name the code uses (implemented by CompatHelper; no member is called).
package j1;

public interface z0_2 {
}
