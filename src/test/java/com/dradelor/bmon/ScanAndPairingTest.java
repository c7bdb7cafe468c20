/*
 * Drives the scan dialog, pairing, slot buttons and theme purely through clicks on visible labels,
 * reading the screen as text after each one. setUp grants all four permissions before launch and
 * enables the adapter the activity's manager holds, so scans and connects go through. The pairing
 * test follows one scan from opening the dialog through Refresh, choosing a device and a slot, to
 * the saved prefs, the opened GATT and the stopped scan. The other test checks that a slot button
 * connects and selects its device and that the light theme choice is saved and recolours the
 * screen.
 */
package com.dradelor.bmon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanResult;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.ViewGroup;

import compose.ComposeView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

/** The scan dialog, pairing, the slot buttons and the theme choice, through the activity's screen. */
@RunWith(RobolectricTestRunner.class)
public class ScanAndPairingTest {
    /**
     * The names given through device() are the labels the dialog lists and the tests click.
     */
    private static final String JK = "C8:47:8C:00:00:01";
    private static final String ANT = "C8:47:8C:00:00:02";
    private MainActivity activity;
    private ComposeView screen;
    private BluetoothAdapter adapter;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        screen = (ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // Taken from the activity's manager so enabling this adapter affects the instance the app
        // scans with.
        adapter = (BluetoothAdapter) activity.bluetoothManager.bluetoothAdapter.getValue();
        shadowOf(adapter).setEnabled(true);
        // Mode 0 is MODE_PRIVATE, the same file the app saves slots and the theme to.
        prefs = app.getSharedPreferences("bmon_prefs", 0);
    }

    /** Clicks the node showing text, then lets the app run for ms. */
    private String click(String text, long ms) {
        // The clicked text is the assertion message, so a failure names the label that was not
        // found.
        assertTrue(text, screen.click(text));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        return screen.screenText();
    }

    private BluetoothDevice device(String address, String name) {
        BluetoothDevice device = adapter.getRemoteDevice(address);
        shadowOf(device).setName(name);
        return device;
    }

    @Test
    public void scanListsDevicesAndPairsOneAsBms2() {
        ShadowBluetoothLeScanner scanner = shadowOf(adapter.getBluetoothLeScanner());
        String text = click("PINDAI PERANGKAT", 0);
        assertTrue(text.contains("\"PINDAI PERANGKAT BLUETOOTH\""));
        assertTrue(text.contains("\"Mencari perangkat...\""));
        // Opening the dialog starts exactly one scan; its callback is kept to compare after
        // Refresh.
        assertEquals(1, scanner.getScanCallbacks().size());
        Object first = scanner.getScanCallbacks().iterator().next();

        scanner.addScanResult(new ScanResult(device(JK, "JK-B2A24S"), null, -60, 1L));
        BluetoothDevice ant = device(ANT, "ANT-BLE16ZMUB");
        scanner.addScanResult(new ScanResult(ant, null, -70, 2L));
        text = click("Refresh", 0);
        assertEquals(1, scanner.getScanCallbacks().size());
        // A different single callback shows Refresh stops the old scan and starts a new one
        // instead of keeping the first.
        assertNotSame(first, scanner.getScanCallbacks().iterator().next());
        assertFalse(text.contains("Mencari perangkat..."));
        for (String shown : new String[]{"JK-B2A24S", JK, "ANT-BLE16ZMUB", ANT}) {
            assertTrue(shown, text.contains("\"" + shown + "\""));
        }

        text = click("ANT-BLE16ZMUB", 0);
        // The screen text escapes the newline in the title, hence the backslash-n in the Java
        // string.
        assertTrue(text.contains("\"Hubungkan ANT-BLE16ZMUB\\n(" + ANT + ") sebagai:\""));
        assertTrue(text.contains("\"BMS 1 (UTAMA)\"") && text.contains("\"BMS 2 (TAMBAHAN)\""));

        // 500 ms gives the connect time to open a GATT. Choosing the slot also saves the address,
        // closes the dialog and stops the scan.
        text = click("BMS 2 (TAMBAHAN)", 500);
        assertEquals(ANT, prefs.getString("bms2_addr", null));
        assertEquals(1, shadowOf(ant).getBluetoothGatts().size());
        assertFalse(text.contains("Dialog"));
        assertTrue(scanner.getScanCallbacks().isEmpty());

        click("PINDAI PERANGKAT", 0);
        assertEquals(1, scanner.getScanCallbacks().size());
        // Closing the dialog without pairing also stops the scan it started.
        text = click("TUTUP", 0);
        assertFalse(text.contains("Dialog"));
        assertTrue(scanner.getScanCallbacks().isEmpty());
    }

    @Test
    public void slotButtonConnectsItsDeviceAndThemeChoiceRecolours() {
        BluetoothDevice jk = device(JK, "JK-B2A24S");
        activity.getViewModel().setBmsAddress(1, JK);
        // Runs the pending work so the screen shows a BMS 2 button bound to the JK address before
        // it is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        String text = click("BMS 2", 500);
        assertEquals(1, shadowOf(jk).getBluetoothGatts().size());
        assertEquals(1, ((Number) activity.getViewModel().selectedSlot.getValue()).intValue());
        // The selected slot's button is drawn with the highlighted background and stays clickable.
        assertTrue(text.contains("Column weight=1.0 bg=#FF43A047 padding=8.0 [clickable]\n      Text \"BMS 2\""));

        // Before the theme change the screen has the default palette's background; after TEMA
        // TERANG it has the background MainActivityTest expects for theme 1.
        assertTrue(text.startsWith("Column fillMaxSize=1.0 bg=#FF070B12"));
        click("PENGATURAN", 0);
        text = click("TEMA TERANG", 0);
        assertEquals(1, prefs.getInt("theme_id", 0));
        assertTrue(text.startsWith("Column fillMaxSize=1.0 bg=#FFF1F5F9"));
    }
}
