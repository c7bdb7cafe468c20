// Stand-in for androidx.compose.ui.layout.ContentScale under the short name the code uses (implemented by CompatHelper; no member is called).
package h1;

public interface l_2 {
}
