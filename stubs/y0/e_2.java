// Stand-in for androidx.compose.ui.graphics.vector.ImageVector.Builder under the short name the code uses.
package y0;

import java.util.ArrayList;
import java.util.List;

public final class e_2 {
    private final String name;
    private final List<String> pathData = new ArrayList<>();

    public e_2(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor,
            int tintBlendMode, boolean autoMirror, int mask) {
        this.name = name;
    }

    /** addPath(nodes, fill): the path's commands, one string each. */
    public static void a(e_2 builder, ArrayList nodes, u0.n0_2 fill) {
        builder.pathData.addAll(nodes);
    }

    /** build. */
    public final f_2 b() {
        return new f_2(name, pathData);
    }
}
