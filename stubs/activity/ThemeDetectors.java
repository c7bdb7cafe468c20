// Stand-in for androidx.activity.SystemBarStyle.auto's default detectDarkMode: true in night mode.
package activity;

import android.content.res.Configuration;

import functions.ThemeDetector;

public final class ThemeDetectors {
    public static final ThemeDetector darkModeDetector = resources ->
            (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;

    private ThemeDetectors() {
    }
}
