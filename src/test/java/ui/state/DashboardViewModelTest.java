/*
 * Tests DashboardViewModel on its own, without an activity. setBmsAddress drives the slot's
 * address and enabled flag, the prefs once a prefs object is set, and the connection status. A
 * looper-driven demo feed animates only slots without an address, and BmonUiStateHolder mirrors
 * the view model's state. The last test checks how the bit masks of BmsData.copy and
 * BmonUiState.copy choose between source fields and new values.
 */
package ui.state;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;


import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ui.model.BmonUiState;
import ui.model.BmonUiStateHolder;
import ui.model.BmsData;
import ui.model.ConnectionStatus;

@RunWith(RobolectricTestRunner.class)
public class DashboardViewModelTest {
    private final DashboardViewModel viewModel = new DashboardViewModel();
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences("bmon_prefs", Context.MODE_PRIVATE);

    private BmonUiState state() {
        return (BmonUiState) viewModel.stateFlow.getValue();
    }

    @Test
    public void savedAddressesReachStatePrefsAndStatus() {
        // Assigned by hand so the saves below land in the same file the test reads.
        viewModel.prefs = prefs;
        assertEquals(ConnectionStatus.DISCONNECTED, state().connectionStatus);

        viewModel.setBmsAddress(1, "AA:BB:CC:DD:EE:02");
        // Status becomes CONNECTED as soon as any slot has an address, and returns to DISCONNECTED
        // only when both are cleared.
        assertEquals(ConnectionStatus.CONNECTED, state().connectionStatus);
        assertEquals("AA:BB:CC:DD:EE:02", state().bms2Address);
        assertTrue(state().bms2.enabled);
        assertNull(state().bms1Address);
        assertEquals("AA:BB:CC:DD:EE:02", prefs.getString("bms2_addr", null));

        viewModel.setBmsAddress(0, "AA:BB:CC:DD:EE:01");
        // Setting null removes the slot's key from the prefs and disables the slot.
        viewModel.setBmsAddress(1, null);
        assertEquals(ConnectionStatus.CONNECTED, state().connectionStatus);
        assertEquals("AA:BB:CC:DD:EE:01", prefs.getString("bms1_addr", null));
        assertFalse(prefs.contains("bms2_addr"));
        assertFalse(state().bms2.enabled);

        viewModel.setBmsAddress(0, null);
        assertEquals(ConnectionStatus.DISCONNECTED, state().connectionStatus);
        assertFalse(prefs.contains("bms1_addr"));
    }

    @Test
    public void demoFeedMovesOnlyTheSlotWithoutAddressAndTheHolderFollows() {
        viewModel.setBmsAddress(1, "AA:BB:CC:DD:EE:02");
        BmsData paired = state().bms2;

        // Three seconds let the demo ticks run; bms1 has no address, so it is filled with demo
        // data of 20 cells.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        BmsData first = state().bms1;
        assertEquals("BMS1", first.name);
        assertTrue(first.voltage > 40f);
        assertEquals(20, first.cellCount);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotEquals(first.current, state().bms1.current, 0f);
        // The paired slot is the very same object as before, so the demo feed never replaces it.
        assertSame(paired, state().bms2);
        assertSame(state(), BmonUiStateHolder.INSTANCE.uiState.getValue());
    }

    @Test
    public void copyKeepsExactlyTheMaskedFields() {
        BmsData source = new BmsData("S", "M", true, 1f, 2f, 3f, 4f, 5f, 6f, 7, 8, new int[]{9}, 10, 11f, 12f,
                true, true, true, 13);
        // A set mask bit keeps the source field: bits 0, 1 and 12 keep name, model and cycles, and
        // every other field takes the new value.
        BmsData copy = BmsData.copy(source, "N", "X", false, 21f, 22f, 23f, 24f, 25f, 26f, 27, 28, new int[]{29},
                30, 31f, 32f, false, false, false, 33, 4096 | 2 | 1);
        assertEquals("S", copy.name);
        assertEquals("M", copy.model);
        assertFalse(copy.enabled);
        assertEquals(21f, copy.voltage, 0f);
        assertEquals(27, copy.stateOfCharge);
        assertArrayEquals(new int[]{29}, copy.cellVoltages);
        assertEquals(10, copy.cycles);
        assertEquals(31f, copy.capacityAh, 0f);
        assertEquals(33, copy.alarmFlags);

        BmonUiState ui = BmonUiState.copy(new BmonUiState(), ConnectionStatus.CONNECTED, copy, null, "A1", "A2",
                true, 4 | 16);
        assertEquals(ConnectionStatus.CONNECTED, ui.connectionStatus);
        assertSame(copy, ui.bms1);
        // The kept bms2 comes from the default BmonUiState, whose pack has 20 cells.
        assertEquals(20, ui.bms2.cellVoltages.length);
        assertEquals("A1", ui.bms1Address);
        assertNull(ui.bms2Address);
        assertTrue(ui.scanning);
    }
}
