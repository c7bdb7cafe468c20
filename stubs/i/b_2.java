// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder under the short name the code uses: a collects the commands as SVG path data.
package i;

import java.util.ArrayList;

public final class b_2 {
    public final ArrayList<String> a = new ArrayList<>();

    public b_2(int kind) {
    }

    private void add(char command, float... args) {
        StringBuilder sb = new StringBuilder().append(command);
        for (float arg : args) {
            sb.append(' ').append(arg);
        }
        // This stub stores each command as text such as "M 1.0 2.0", unlike Compose's PathBuilder,
        // which keeps PathNode objects.
        a.add(sb.toString());
    }

    /** moveTo. */
    public final void q(float x, float y) {
        add('M', x, y);
    }

    /** lineTo. */
    public final void o(float x, float y) {
        add('L', x, y);
    }

    /** lineToRelative. */
    public final void p(float dx, float dy) {
        add('l', dx, dy);
    }

    /** horizontalLineToRelative. */
    public final void n(float dx) {
        add('h', dx);
    }

    /** verticalLineToRelative. */
    public final void w(float dy) {
        add('v', dy);
    }

    /** verticalLineTo. */
    public final void v(float y) {
        add('V', y);
    }

    /** curveTo. */
    public final void h(float x1, float y1, float x2, float y2, float x3, float y3) {
        add('C', x1, y1, x2, y2, x3, y3);
    }

    /** curveToRelative. */
    public final void i(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        add('c', dx1, dy1, dx2, dy2, dx3, dy3);
    }

    /** reflectiveCurveToRelative. */
    public final void t(float dx1, float dy1, float dx2, float dy2) {
        add('s', dx1, dy1, dx2, dy2);
    }

    /** close. */
    public final void a() {
        add('Z');
    }
}
