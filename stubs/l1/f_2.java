// Stand-in for compose-ui's ViewCompatShims.setImportantForContentCapture under the short name the code uses.
package l1;

import android.view.View;

public final class f_2 {
    private f_2() {
    }

    public static void a(View view, int mode) {
        view.setImportantForContentCapture(mode);
    }
}
