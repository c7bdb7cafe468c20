// Stand-in for androidx.compose.ui.unit.LayoutDirection under the short name the code uses.
package b2;

public enum k_2 {
    Ltr,
    Rtl
}
