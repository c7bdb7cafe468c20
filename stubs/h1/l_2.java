// Stand-in for androidx.compose.ui.layout.ContentScale under R8's name (implemented by CompatHelper; no member is called).
package h1;

public interface l_2 {
}
