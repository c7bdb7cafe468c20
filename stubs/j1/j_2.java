// Stand-in for androidx.compose.ui.node.ComposeUiNode (with LayoutNode) under the short name the code uses: one node of the recorded tree.
package j1;

import java.util.ArrayList;

public final class j_2 {
    /** ComposeUiNode.Companion. */
    public static final i_2 d = new i_2();

    /** What the node is: Box, Row, Column, Text, Icon, Button ... */
    public String kind;
    /** The text it shows (a Text's string, an Icon's description), or null. */
    public String text;
    /** Further attributes as screen text, such as " color=#FF000000". */
    public final StringBuilder info = new StringBuilder();
    public o0.o_2 modifier;
    /** What a click does (a Function0), or null. */
    public Object onClick;
    public final ArrayList<j_2> children = new ArrayList<>();

    /** A packed sRGB colour as #AARRGGBB. */
    public static String hex(long color) {
        return String.format("#%08X", (int) (color >>> 32));
    }
}
