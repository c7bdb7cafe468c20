// Stand-in for WindowCompat.setDecorFitsSystemWindows and ViewTreeViewModelStoreOwner.get.
package views;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

public final class WindowUtils {
    private WindowUtils() {
    }

    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }

    public static ViewModelStoreOwner findViewTreeViewModelStoreOwner(View view) {
        return ViewTreeViewModelStoreOwner.get(view);
    }
}
