// Stand-in for core-ktx's View.ancestors step under the short name the code uses: r maps a ViewParent to its parent.
package p2;

import android.view.ViewParent;
import kotlin.jvm.functions.Function1;

public final class v_2 {
    public static final Function1 r = parent -> ((ViewParent) parent).getParent();

    private v_2() {
    }
}
