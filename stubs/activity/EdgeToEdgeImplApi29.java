// Stand-in for androidx.activity's EdgeToEdgeApi29: as API 26, but both bars transparent and the system keeps the navigation bar readable.
package activity;

import android.view.View;
import android.view.Window;

public class EdgeToEdgeImplApi29 extends EdgeToEdgeImplApi26 {
    @Override
    public void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        super.setUp(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(true);
    }
}
