// Stand-in for androidx.compose.ui.unit.LayoutDirection under R8's name.
package b2;

public enum k_2 {
    Ltr,
    Rtl
}
