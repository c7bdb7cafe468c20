/*
 * Launches MainActivity under Robolectric and checks its startup work. Saved slot addresses and
 * the theme are restored from bmon_prefs and connected. Only missing permissions are requested,
 * plus the overlay settings screen. The dashboard shows the selected slot, tabs switch on click,
 * and an address in the view model's state is written back to the prefs. Screens are checked as
 * text from the content view's first ComposeView, matching quoted labels and background colours.
 */
package com.dradelor.bmon;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.ViewGroup;

import compose.ComposeView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import ui.model.BmonUiState;
import ui.model.BmsData;
import ui.model.Tab;
import ui.state.DashboardViewModel;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String ADDRESS_1 = "C8:47:8C:00:00:01";
    private static final String ADDRESS_2 = "C8:47:8C:00:00:02";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The test writes and reads the same prefs file the app restores from, so values put here
     * before launch are what the activity sees.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("bmon_prefs", Context.MODE_PRIVATE);

    private MainActivity launch() {
        // setup drives the activity through create, start and resume, so its permission requests
        // and startup connections happen before this returns.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static ComposeView screen(MainActivity activity) {
        return (ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void launchRestoresSavedSlotsAndThemeAndConnectsThem() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // commit writes synchronously, so the values are in place before the activity reads them
        // on launch.
        prefs.edit().putString("bms1_addr", ADDRESS_1).putString("bms2_addr", ADDRESS_2).putInt("theme_id", 1).commit();

        MainActivity activity = launch();
        // One second lets the restore and connect work posted at launch run.
        idle(1);
        BmonUiState state = (BmonUiState) activity.getViewModel().stateFlow.getValue();
        assertEquals(ADDRESS_1, state.bms1Address);
        assertEquals(ADDRESS_2, state.bms2Address);
        // Stored theme 1 is the one whose background the screen check below expects.
        assertEquals(1, activity.getViewModel().themeId.getIntValue());
        assertTrue(activity.bluetoothManager.connections.containsKey(ADDRESS_1));
        assertTrue(activity.bluetoothManager.connections.containsKey(ADDRESS_2));
        // The light palette's background.
        assertTrue(screen(activity).screenText().startsWith("Column fillMaxSize=1.0 bg=#FFF1F5F9"));
    }

    @Test
    public void asksOnlyForMissingPermissionsAndForTheOverlay() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_CONNECT);
        ShadowSettings.setCanDrawOverlays(false);
        MainActivity activity = launch();
        // Fine location and connect were already granted, so only coarse location and scan are
        // requested, in that order.
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_SCAN},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        // Because overlays are not allowed, the activity opens the overlay permission settings for
        // its own package.
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION package:com.dradelor.bmon", startedActivities(activity));

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_SCAN);
        ShadowSettings.setCanDrawOverlays(true);
        activity = launch();
        // On a second launch with everything granted and overlays allowed, nothing is requested
        // and no settings screen opens.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertEquals("", startedActivities(activity));
    }

    /** The settings screens asked for since the last call, as "action data" lines. */
    private static String startedActivities(MainActivity activity) {
        StringBuilder started = new StringBuilder();
        // Drains every started intent; the runtime permission request is itself recorded as a
        // started activity with that action, so it is filtered out.
        for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
                started.append(intent.getAction()).append(' ').append(intent.getDataString());
            }
        }
        return started.toString();
    }

    @Test
    public void dashboardShowsTheSelectedSlotAndTabsSwitch() {
        MainActivity activity = launch();
        DashboardViewModel viewModel = activity.getViewModel();
        viewModel.setBmsAddress(1, ADDRESS_2);
        // Each value is distinct, so each one can be found once in the screen text; 44 is the
        // spread between the two cells, 3345 - 3301, and 0x4 is the last argument shown in hex.
        viewModel.setBmsConfig(1, new BmsData("", "ANT BMS", true, 53.21f, -4.5f, 0.24f, 25f, 26f, 31f, 77, 2,
                new int[]{3301, 3345}, 12, 280f, 215.6f, false, true, true, 4));
        viewModel.selectSlot(1, null);
        idle(2);
        String text = screen(activity).screenText();
        for (String shown : new String[]{"\"ANT BMS\"", "\"53.21\"", "\"-4.5\"", "\"0.24\"", "\"77%\"", "\"215.6\"",
                "\"280\"", "\"31.0\"", "\"12\"", "\"44\"", "\"MENGOSONGKAN\"", "\"TIDAK\"", "\"0x4\"", "\"3301  3345\""}) {
            assertTrue(shown, text.contains(shown));
        }

        assertTrue(screen(activity).click("PENGATURAN"));
        // Idling for zero seconds still runs tasks already due, so the tab change is rendered
        // before the screen is read.
        idle(0);
        assertEquals(Tab.SETTINGS, viewModel.getTabState().getValue());
        text = screen(activity).screenText();
        assertTrue(text.contains("\"TEMA TERANG\""));
        // The dashboard label is gone, so the settings screen replaces the dashboard rather than
        // appearing beside it.
        assertTrue(!text.contains("\"TEGANGAN\""));
    }

    @Test
    public void anAddressInTheStateIsSavedToThePrefs() {
        MainActivity activity = launch();
        DashboardViewModel viewModel = activity.getViewModel();
        BmonUiState state = (BmonUiState) viewModel.stateFlow.getValue();
        // A set mask bit keeps the source field; 55 = 0b110111 sets every bit but 8, so only
        // bms1Address, the fourth field, takes the new value.
        viewModel.stateFlow.setValue(BmonUiState.copy(state, null, null, null, ADDRESS_1, null, false, 55));
        idle(0);
        assertEquals(ADDRESS_1, prefs.getString("bms1_addr", null));
    }
}
