package ui.model;

/** The screens of the tab row: the pack values, and the settings (theme choice). */
public enum Tab {
    DASHBOARD,
    SETTINGS
}
