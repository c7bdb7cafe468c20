// Stand-in for WindowInsetsControllerCompat.Impl23: androidx.core picks the API 23 way itself.
package controllers;

import android.view.Window;

import insets.InsetsHelper;

public class ControllerApi23 extends ControllerBase {
    public ControllerApi23(Window window, InsetsHelper insetsHelper) {
        super(window, insetsHelper);
    }
}
