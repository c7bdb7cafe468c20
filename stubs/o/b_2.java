// Stand-in for androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical under the short name the code uses (also serves as Vertical).
package o;

public interface b_2 extends c_2 {
}
