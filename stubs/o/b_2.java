// Stand-in for androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical under R8's name (also serves as Vertical).
package o;

public interface b_2 extends c_2 {
}
