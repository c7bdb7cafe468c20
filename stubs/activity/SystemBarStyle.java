// Stand-in for androidx.activity.SystemBarStyle (auto): the scrims of a system bar for a light and a dark theme.
package activity;

import functions.ThemeDetector;

public final class SystemBarStyle {
    public final int lightScrim;
    public final int darkScrim;

    public SystemBarStyle(int lightScrim, int darkScrim, ThemeDetector detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
    }

    public int scrim(boolean isDark) {
        return isDark ? darkScrim : lightScrim;
    }
}
