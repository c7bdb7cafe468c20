package ui.state;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import ui.model.BmonUiState;
import ui.model.BmsData;
import ui.model.ConnectionStatus;
import ui.model.Tab;

/**
 * Holds dashboard state, active tab and selected slot as flows, each exposed read-only as a
 * StateFlow. State changes are written through compareAndSet inside retry loops.
 */
public final class DashboardViewModel extends ViewModel {
    // ── Shared SharedPreferences reference ─────────────
    public SharedPreferences prefs;
    public final MutableStateFlow stateFlow;
    public final StateFlow state;
    public final MutableStateFlow tabFlow;
    public final StateFlow tab;
    public final MutableStateFlow selectedSlotFlow;
    public final StateFlow selectedSlot;
    public float simTime;
    /** The theme index, saved as "theme_id"; the theme reads it. */
    public final c0.j1_2 themeId;

    public DashboardViewModel() {
        // ── Main UI state ──
        stateFlow = StateFlowKt.MutableStateFlow(new BmonUiState());
        state = FlowKt.asStateFlow(stateFlow);

        // ── Active tab ──────────────────────────────────────────────────────────
        tabFlow = StateFlowKt.MutableStateFlow(Tab.DASHBOARD);
        tab = FlowKt.asStateFlow(tabFlow);

        // ── Selected slot ────────────────────────────────
        selectedSlotFlow = StateFlowKt.MutableStateFlow(0);
        selectedSlot = FlowKt.asStateFlow(selectedSlotFlow);

        themeId = new c0.j1_2(0);

        // Both jobs start after all three flows exist, so they can read any of them from their
        // first step.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StateSyncJob(this, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateLoopJob(this, null));
    }


    public final StateFlow getState() {
        return state;
    }

    public final StateFlow getTabState() {
        return tab;
    }

    public final void selectTab(Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        tabFlow.setValue(tab);
    }

    /** Makes slot (0 or 1) the one the dashboard shows. */
    public final void selectSlot(int slot, Object unused) {
        selectedSlotFlow.setValue(slot);
    }

    /** Stores the address of a BMS slot, marks the slot enabled when an address is set, and saves it to SharedPreferences. */
    public final void setBmsAddress(int slot, String address) {
        MutableStateFlow flow;
        Object value;
        BmonUiState bmonUiState;
        BmsData bms1;
        BmsData bms2;
        String address1;
        String address2;
        int mask;
        // Repeats the read and copy until compareAndSet accepts the old value paired with the new
        // state. Each try starts from the value current at that moment.
        do {
            flow = stateFlow;
            value = flow.getValue();
            bmonUiState = (BmonUiState) value;
            // Any slot other than 0 updates bms2 and the second address.
            if (slot == 0) {
                bms1 = BmsData.copy(bmonUiState.bms1, null, null, address != null, 0.0f, 0f, 0f, 0f, 0f, 0f, 0, 0, null, 0, 0f, 0f, false, false, false, 0, 1048571);
                bms2 = null;
                address1 = address;
                address2 = null;
                mask = 53;
            } else {
                bms1 = null;
                bms2 = BmsData.copy(bmonUiState.bms2, null, null, address != null, 0.0f, 0f, 0f, 0f, 0f, 0f, 0, 0, null, 0, 0f, 0f, false, false, false, 0, 1048571);
                address1 = null;
                address2 = address;
                mask = 43;
            }
        } while (!flow.compareAndSet(value, BmonUiState.copy(bmonUiState, null, bms1, bms2, address1, address2, false, mask)));
        // Status is recomputed in its own update, after the address has been stored.
        updateConnectionState();
        SharedPreferences sP = this.prefs;
        // While prefs is null, the address is kept only in the state flow.
        if (sP != null) {
            SharedPreferences.Editor editorEdit = sP.edit();
            if (editorEdit != null) {
                // A null address goes through putString(key, null), which SharedPreferences treats
                // as removing the key. apply writes in the background.
                editorEdit.putString(slot == 0 ? "bms1_addr" : "bms2_addr", address);
                editorEdit.apply();
            }
        }
    }

    /**
     * The name is forced to BMS1 or BMS2 and the slot is marked enabled, whatever bmsData holds.
     * Connection status is not touched here.
     */
    public final void setBmsConfig(int slot, BmsData bmsData) {
        int mask;
        BmsData bms1;
        BmsData bms2;
        MutableStateFlow flow;
        Object value;
        BmonUiState bmonUiState;
        do {
            flow = stateFlow;
            value = flow.getValue();
            bmonUiState = (BmonUiState) value;
            if (slot == 0) {
                mask = 61;
                bms1 = BmsData.copy(bmsData, "BMS1", null, true, 0.0f, 0f, 0f, 0f, 0f, 0f, 0, 0, null, 0, 0f, 0f, false, false, false, 0, 1048570);
                bms2 = null;
            } else {
                mask = 59;
                bms1 = null;
                bms2 = BmsData.copy(bmsData, "BMS2", null, true, 0.0f, 0f, 0f, 0f, 0f, 0f, 0, 0, null, 0, 0f, 0f, false, false, false, 0, 1048570);
            }
        } while (!flow.compareAndSet(value, BmonUiState.copy(bmonUiState, null, bms1, bms2, null, null, false, mask)));
    }

    /**
     * Status depends only on the addresses, so the trailing update does not react to enabled
     * itself.
     */
    public final void setBmsEnabled(int slot, boolean enabled) {
        int mask;
        BmsData bms1;
        BmsData bms2;
        MutableStateFlow flow;
        Object value;
        BmonUiState bmonUiState;
        do {
            flow = stateFlow;
            value = flow.getValue();
            bmonUiState = (BmonUiState) value;
            if (slot == 0) {
                mask = 61;
                bms1 = BmsData.copy(bmonUiState.bms1, null, null, enabled, 0.0f, 0f, 0f, 0f, 0f, 0f, 0, 0, null, 0, 0f, 0f, false, false, false, 0, 1048571);
                bms2 = null;
            } else {
                mask = 59;
                bms1 = null;
                bms2 = BmsData.copy(bmonUiState.bms2, null, null, enabled, 0.0f, 0f, 0f, 0f, 0f, 0f, 0, 0, null, 0, 0f, 0f, false, false, false, 0, 1048571);
            }
        } while (!flow.compareAndSet(value, BmonUiState.copy(bmonUiState, null, bms1, bms2, null, null, false, mask)));
        updateConnectionState();
    }

    /** Sets the connection status to CONNECTED when at least one BMS has an address; else DISCONNECTED. */
    public final void updateConnectionState() {
        // Returns on the first write compareAndSet accepts; otherwise it rereads and retries.
        do {
            MutableStateFlow flow = stateFlow;
            Object value = flow.getValue();
            BmonUiState bmonUiState = (BmonUiState) value;
            ConnectionStatus state = bmonUiState.bms1Address == null && bmonUiState.bms2Address == null
                    ? ConnectionStatus.DISCONNECTED
                    : ConnectionStatus.CONNECTED;
            if (flow.compareAndSet(value, BmonUiState.copy(bmonUiState, state, null, null, null, null, false, 62))) {
                return;
            }
        } while (true);
    }

    // Moves start toward stop by fraction; an unset start (0) jumps straight to stop
    public static float lerp(float start, float stop, float fraction) {
        // For example, lerp(20, 30, 0.1) = 21, while lerp(0, 30, 0.1) = 30. A real reading of
        // exactly 0 also jumps.
        if (start == 0f) return stop;
        return start + (stop - start) * fraction;
    }

    public static final BmsData simulateFrame(DashboardViewModel viewModel, BmsData bmsData, float time, String name, float baseVoltage) {
        // Java % keeps the sign, so a negative time always falls in the first phase.
        boolean firstPhase = time % 60.0f < 40.0f;

        // Current: about -15 A in the first 40 s of each minute, about +10 A otherwise
        float idleCurrent;
        // The first phase spans about -24.5 to -7 A and the other about 8 to 12.5 A. |current|
        // never drops below 7, so the > 0.5 tests below always pass.
        if (firstPhase) {
            float wave = (float) Math.sin((double) (0.3f * time)) * 8.0f;
            float jitter = Random.Default.nextFloat() * 1.5f;
            idleCurrent = -15.0f + wave - jitter;
        } else {
            float wave = (float) Math.sin((double) (time * 0.2f)) * 2.0f;
            float jitter = Random.Default.nextFloat() * 0.5f;
            idleCurrent = 10.0f + wave + jitter;
        }

        float displayCurrent = idleCurrent;
        // Uses the previous frame's voltage with the new raw current. For example, 52 V × -15 A
        // gives 0.78 kW.
        float freshPowerKw = Math.abs(bmsData.voltage * displayCurrent) / 1000.0f;

        // Percent: seeded per BMS when unset, now and then steps by one (kept within 10..100)
        int basePercent = bmsData.stateOfCharge;
        if (basePercent == 0) {
            basePercent = Intrinsics.areEqual(name, "BMS1") ? 84 : 79;
        }
        // Steps on roughly 0.5% of calls. The clamp keeps the percent from returning to 0, so the
        // seed applies only once.
        if (Random.Default.nextFloat() > 0.995f) {
            if (firstPhase) {
                if (--basePercent < 10) {
                    basePercent = 10;
                }
            } else if (++basePercent > 100) {
                basePercent = 100;
            }
        }

        // ── Cell voltages — small per-cell variation around 3250 mV ─────────
        int[] fresh = bmsData.cellVoltages.clone();
        // The base swings between 3210 and 3290 mV.
        int base = (int) (3250 + (float) Math.sin((double) (time * 0.05f)) * 40);
        // Writes the first 20 entries, so cellVoltages needs at least 20. Any later entries keep
        // their old values but still count in the min/max.
        for (int i = 0; i < 20; i++) {
            fresh[i] = (int) ((float) Math.sin((double) (((float) i * 0.05f + 0.2f) * time)) * 8 + i * 3) + base;
        }
        // ── Cell Imbalance detection (> 35mV difference) ────────────────────
        int maxV = 0, minV = Integer.MAX_VALUE;
        for (int v : fresh) {
            if (v > maxV) maxV = v;
            if (v < minV) minV = v;
        }
        // The i*3 ramp puts cell 19 at least 41 mV above cell 0 (57 − 2×8). The spread test
        // therefore always passes, and the warning follows firstPhase.
        boolean imbalanceWarning = (maxV - minV) > 35 && firstPhase;

        // ── Temperatures — follow the magnitude of the current ───────────────
        float tempIdle = 28f + Math.abs(displayCurrent) * 0.2f;
        float t1Idle = 27f + Math.abs(displayCurrent) * 0.18f;
        float t2Idle = 30f + Math.abs(displayCurrent) * 0.35f;
        // Each call closes 2% of the gap. At |current| = 15 the targets are 31, 29.7 and 35.25.
        final float lerpFactor = 0.02f;
        float freshT1 = lerp(bmsData.temperature1, tempIdle, lerpFactor);
        // temperature2 eases toward t1Idle and temperature3 toward t2Idle.
        float freshT2 = lerp(bmsData.temperature2, t1Idle, lerpFactor);
        float freshT3 = lerp(bmsData.temperature3, t2Idle, lerpFactor);

        // BMS type labels (mock identification)
        String model = Intrinsics.areEqual(name, "BMS1") ? "JK BMS TLV" : "ANT BMS";

        // Voltage target shifts with the current
        float phase = baseVoltage + displayCurrent * 0.05f;
        // Voltage eases 8% and current 10% toward their targets per call; for example, a 52 base
        // with -15 A gives a target of 51.25. The percent is passed twice, as an int and as a
        // float. The last int is 1 when the previous temperature1 exceeded 55.
        return BmsData.copy(bmsData, name, model, true,
                lerp(bmsData.voltage, phase, 0.08f),
                lerp(bmsData.current, idleCurrent, 0.1f),
                freshPowerKw, freshT1, freshT2, freshT3, basePercent,
                20, fresh, Intrinsics.areEqual(name, "BMS1") ? 142 : 98, 100f, basePercent / 100f * 100f,
                !firstPhase && Math.abs(displayCurrent) > 0.5f,
                firstPhase && Math.abs(displayCurrent) > 0.5f,
                imbalanceWarning,
                bmsData.temperature1 > 55.0f ? 1 : 0, 0);
    }

}
