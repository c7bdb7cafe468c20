// Stand-in for WindowInsetsControllerCompat.Impl30: androidx.core picks the API 30 way itself.
package controllers;

import android.view.Window;

import insets.InsetsHelper;

public class ControllerApi30 extends ControllerBase {
    public ControllerApi30(Window window, InsetsHelper insetsHelper) {
        super(window, insetsHelper);
    }
}
