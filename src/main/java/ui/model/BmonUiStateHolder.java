package ui.model;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The process-wide copy of the dashboard state. The view model publishes into it (StateSyncJob);
 * the home-screen widget and the floating widget read it while no activity runs.
 */
public final class BmonUiStateHolder {
    public static final BmonUiStateHolder INSTANCE = new BmonUiStateHolder();
    public static final MutableStateFlow uiState = StateFlowKt.MutableStateFlow(new BmonUiState());

    private BmonUiStateHolder() {
    }
}
