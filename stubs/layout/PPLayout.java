// Stand-in for androidx.activity.compose's DefaultActivityContentLayoutParams (wrap content both ways).
package layout;

import android.view.ViewGroup;

public final class PPLayout {
    public static final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private PPLayout() {
    }
}
