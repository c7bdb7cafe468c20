/*
 * Applies a theme id: sets the model's themeId, then, when prefs is set, writes the same id under
 * "theme_id".
 */
package app.bluetooth.pairing;

import android.content.SharedPreferences;

import ui.state.DashboardViewModel;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThemeSaveAction extends Lambda implements Function0 {
    public final DashboardViewModel $model;
    public final int $theme;

    public ThemeSaveAction(DashboardViewModel model, int theme) {
        super(0);
        $model = model;
        $theme = theme;
    }

    @Override
    public final Object invoke() {
        // themeId is updated before the prefs check, so with null prefs the choice applies in
        // memory but is not stored; apply writes asynchronously and returns no result.
        $model.themeId.setIntValue($theme);
        SharedPreferences sharedPreferences = $model.prefs;
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            if (editor != null) {
                SharedPreferences.Editor putInt = editor.putInt("theme_id", $theme);
                if (putInt != null) {
                    putInt.apply();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
