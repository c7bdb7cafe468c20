// Stand-in for androidx.activity's EdgeToEdgeBase: before API 23 the window is left as it is.
package activity;

import android.view.View;
import android.view.Window;

public class EdgeToEdgeImplBase implements EdgeToEdgeImpl {
    @Override
    public void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
    }
}
