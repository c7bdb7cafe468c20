package ui.model;

import x4.b0_2;
import x4.p0_2;

/**
 * The process-wide copy of the dashboard state. The view model publishes into it (StateSyncJob);
 * the home-screen widget and the floating widget read it while no activity runs.
 */
public final class BmonUiStateHolder {
    public static final BmonUiStateHolder INSTANCE = new BmonUiStateHolder();
    public static final p0_2 uiState = b0_2.a(new BmonUiState());

    private BmonUiStateHolder() {
    }
}
