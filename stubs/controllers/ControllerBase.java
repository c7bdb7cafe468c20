// Stand-in for WindowInsetsControllerCompat.Impl20, the base of the controllers: hands on to androidx.core's WindowInsetsControllerCompat.
package controllers;

import android.view.Window;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import insets.InsetsHelper;

public class ControllerBase {
    private final WindowInsetsControllerCompat controller;

    public ControllerBase(Window window, InsetsHelper insetsHelper) {
        controller = new WindowInsetsControllerCompat(window, insetsHelper.view);
    }

    /** hide(systemBars()): status and navigation bars. */
    public final void hideBars() {
        controller.hide(WindowInsetsCompat.Type.systemBars());
    }

    /** setSystemBarsBehavior(BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE): a swipe shows hidden bars for a while. */
    public final void applyBarsBehavior() {
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
