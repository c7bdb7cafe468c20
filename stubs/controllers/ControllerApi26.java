// Stand-in for WindowInsetsControllerCompat.Impl26: androidx.core picks the API 26 way itself.
package controllers;

import android.view.Window;

import insets.InsetsHelper;

public class ControllerApi26 extends ControllerBase {
    public ControllerApi26(Window window, InsetsHelper insetsHelper) {
        super(window, insetsHelper);
    }
}
