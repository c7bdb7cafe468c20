// Stand-in for compose-ui's ViewCompatShims.setImportantForContentCapture under R8's name.
package l1;

import android.view.View;

public final class f_2 {
    private f_2() {
    }

    public static void a(View view, int mode) {
        view.setImportantForContentCapture(mode);
    }
}
