// Stand-in for androidx.compose.ui.graphics.vector.ImageVector under the short name the code uses: its name and path data.
package y0;

import java.util.List;

public final class f_2 {
    public final String a;
    public final List<String> b;

    public f_2(String name, List<String> pathData) {
        this.a = name;
        this.b = pathData;
    }
}
