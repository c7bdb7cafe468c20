// Stand-in for androidx.core's SoftwareKeyboardControllerCompat: the view whose window insets are controlled.
package insets;

import android.view.View;

public final class InsetsHelper {
    public final View view;

    public InsetsHelper(View view) {
        this.view = view;
    }
}
