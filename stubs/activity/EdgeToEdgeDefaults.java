// Stand-in for androidx.activity's EdgeToEdge defaults: the default scrims and the cached implementation.
package activity;

public final class EdgeToEdgeDefaults {
    public static final int defaultLightScrim = 0xE6FFFFFF;
    public static final int defaultDarkScrim = 0x801B1B1B;
    public static EdgeToEdgeImpl impl;

    private EdgeToEdgeDefaults() {
    }
}
