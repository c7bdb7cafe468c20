package theme;

import androidx.compose.ui.graphics.a_2;

/**
 * The colours of the theme in force, as packed Compose colours. apply(themeId) switches them:
 * 0 is the dark theme the screens were drawn for, 1 a light one.
 */
public final class Palette {
    public static final int THEME_COUNT = 2;
    public static long background;
    public static long surface;
    public static long accent;
    public static long textPrimary;
    public static long textSecondary;
    public static long textMuted;
    /** The BMS 1 and BMS 2 button colours. */
    public static long primary;
    public static long secondary;

    static {
        apply(0);
    }

    public static void apply(int themeId) {
        boolean light = themeId == 1;
        background = a_2.c(light ? 0xFFF1F5F9L : 0xFF070B12L);
        surface = a_2.c(light ? 0xFFFFFFFFL : 0xFF111827L);
        accent = a_2.c(light ? 0xFF00838FL : 0xFF00BCD4L);
        textPrimary = a_2.c(light ? 0xFF111827L : 0xFFFFFFFFL);
        textSecondary = a_2.c(light ? 0xFF37474FL : 0xFFB0BEC5L);
        textMuted = a_2.c(light ? 0xFF607D8BL : 0xFF78909CL);
        primary = a_2.c(light ? 0xFF1565C0L : 0xFF1E88E5L);
        secondary = a_2.c(light ? 0xFF2E7D32L : 0xFF43A047L);
    }
}
