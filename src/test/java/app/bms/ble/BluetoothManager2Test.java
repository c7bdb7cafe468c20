/*
 * Tests the BLE manager against Robolectric's Bluetooth shadows. setUp ties a fresh manager to a
 * fresh DashboardViewModel and enables its adapter; connect then saves slot 0, starts a
 * connection, offers the expected service and brings the link up, so the manager discovers it and
 * subscribes. The tests feed hand-built JK and ANT frames through the GATT callback in two halves
 * and check the decoded values in bms1. They also cover the watchdog query, the reconnect delay
 * after a drop, and scan de-duplication and timeout. Time moves only when the main looper is
 * idled, so each step the manager schedules needs idle to run.
 */
package app.bms.ble;

import static android.bluetooth.BluetoothGattCharacteristic.PROPERTY_NOTIFY;
import static android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanResult;
import android.os.Looper;

import app.bluetooth.pairing.DiscoveredDevice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothLeScanner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Arrays;

import ui.model.BmonUiState;
import ui.model.BmsData;
import ui.state.DashboardViewModel;

@RunWith(RobolectricTestRunner.class)
public class BluetoothManager2Test {
    private static final String ADDRESS = "C8:47:8C:00:00:01";
    /** The JK cell-info request: AA 55 90 EB 96, zeros, checksum 0x10. */
    private static final byte[] CELL_INFO = {-86, 85, -112, -21, -106, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0x10};
    private DashboardViewModel viewModel;
    private BluetoothManager2 manager;
    private BluetoothAdapter adapter;
    private BluetoothDevice device;
    /**
     * Assigned by connect and read by notifySplit, so notifySplit only works after connect has run
     * in the same test.
     */
    private BluetoothGattCharacteristic ffe1;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // Both runtime permissions are granted before the manager is built, so its connect and
        // scan calls are not refused during the tests.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        viewModel = new DashboardViewModel();
        manager = new BluetoothManager2(app, viewModel);
        // The adapter comes from the manager itself, so enabling this shadow affects the same
        // instance the manager connects and scans with.
        adapter = (BluetoothAdapter) manager.bluetoothAdapter.getValue();
        shadowOf(adapter).setEnabled(true);
        device = adapter.getRemoteDevice(ADDRESS);
    }

    private static void idle(long ms) {
        // Advances the looper's virtual clock by ms and runs every posted or delayed task that
        // falls due within that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Saves the device in slot 0 and connects it; it offers FFE0 with FFE1 (notify, write, CCCD) and FFE2. */
    private BluetoothGatt connect(String name) {
        viewModel.setBmsAddress(0, ADDRESS);
        shadowOf(device).setName(name);
        manager.connectDevice(0, ADDRESS);
        // Lets the connect work posted on the main looper run, so a BluetoothGatt exists before
        // get(0) reads it.
        idle(500);
        BluetoothGatt gatt = shadowOf(device).getBluetoothGatts().get(0);
        // The service and characteristics use the manager's own UUIDs, so its discovery finds
        // exactly what it looks for.
        BluetoothGattService service = new BluetoothGattService(manager.serviceUuid, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        ffe1 = new BluetoothGattCharacteristic(manager.notifyUuid, PROPERTY_NOTIFY | PROPERTY_WRITE_NO_RESPONSE, 0);
        ffe1.addDescriptor(new BluetoothGattDescriptor(manager.descriptorUuid, 0));
        service.addCharacteristic(ffe1);
        service.addCharacteristic(new BluetoothGattCharacteristic(manager.writeUuid, PROPERTY_WRITE_NO_RESPONSE, 0));
        // The service is registered before the connected state is simulated, so the discovery that
        // follows the connection can see it.
        shadowOf(gatt).addDiscoverableService(service);
        shadowOf(device).simulateGattConnectionChange(0, BluetoothProfile.STATE_CONNECTED);
        // Gives discovery, the MTU exchange, the CCCD write and the first query time to finish.
        idle(1500);
        // Every test that calls connect therefore starts with notifications already enabled on
        // FFE1.
        assertArrayEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE, ffe1.getDescriptor(manager.descriptorUuid).getValue());
        return gatt;
    }

    /** Sends the frame as two notifications; the first half alone changes nothing. */
    private BmsData notifySplit(BluetoothGatt gatt, byte[] frame) {
        // The callback the manager passed when it opened the GATT, so calling it directly imitates
        // incoming notifications.
        BluetoothGattCallback callback = shadowOf(gatt).getGattCallback();
        ffe1.setValue(Arrays.copyOfRange(frame, 0, frame.length / 2));
        callback.onCharacteristicChanged(gatt, ffe1);
        assertEquals(0f, ((BmonUiState) viewModel.stateFlow.getValue()).bms1.voltage, 0f);
        ffe1.setValue(Arrays.copyOfRange(frame, frame.length / 2, frame.length));
        callback.onCharacteristicChanged(gatt, ffe1);
        // bms1 is read because connect always uses slot 0.
        return ((BmonUiState) viewModel.stateFlow.getValue()).bms1;
    }

    @Test
    public void jkDeviceIsSubscribedQueriedAndItsNwFrameReachesTheViewModel() {
        BluetoothGatt gatt = connect("JK-B2A24S");
        // connect differs between the JK and ANT tests only in the device name, so the name is
        // what selects the protocol here.
        assertEquals(BmsType.JK_STANDARD, manager.connections.get(ADDRESS).bmsType);
        // One MTU request, so the CCCD is written once, from onMtuChanged
        assertEquals(1, ShadowLog.getLogsForTag("BMonBle").stream().filter(l -> l.msg.contains("Subscribing to")).count());
        // The last write after connecting is the cell-info request, which shows the JK query
        // follows the subscription.
        assertArrayEquals(CELL_INFO, shadowOf(gatt).getLatestWrittenBytes());
        // "NW", length 23 (all but the first 2 bytes), records 0x83 = 52.30 V and 0x85 = SOC 80
        byte[] f = new byte[25];
        byte[] head = {0x4E, 0x57, 0, 23, 0, 0, 0, 0, 6, 0, 1, -125, 0x14, 0x6E, -123, 80};
        System.arraycopy(head, 0, f, 0, head.length);
        f[20] = 0x68;
        // Checksum is the unsigned sum of bytes 0 to 20, stored high byte first in bytes 23 and
        // 24; here 78+87+23+6+1+131+20+110+133+80+104 = 773 = 0x0305, so f[23] = 3 and f[24] = 5.
        int sum = 0;
        for (int i = 0; i < 21; i++) {
            // The & 255 makes negative bytes such as -125 count as 131 in the sum.
            sum += f[i] & 255;
        }
        f[23] = (byte) (sum >> 8);
        f[24] = (byte) sum;
        BmsData bms1 = notifySplit(gatt, f);
        assertEquals(52.3f, bms1.voltage, 1e-3f);
        assertEquals(80, bms1.stateOfCharge);
    }

    @Test
    public void antDeviceIsPolledAndItsStatusFrameReachesTheViewModel() {
        BluetoothGatt gatt = connect("ANT-BLE16ZMUB");
        assertEquals(BmsType.ANT, manager.connections.get(ADDRESS).bmsType);
        // An ANT device is polled with antRequest instead of the JK cell-info request.
        assertArrayEquals(BluetoothManager2.antRequest, shadowOf(gatt).getLatestWrittenBytes());
        // Status reply with no cells or sensors: 66 data bytes, 53.30 V at 38, SOC 77 at 42
        byte[] f = new byte[76];
        byte[] head = {0x7E, -95, 0x11, 0, 0, 66};
        System.arraycopy(head, 0, f, 0, head.length);
        // Voltage is in hundredths of a volt, little-endian: 5330 = 0x14D2, so f[38] = 0xD2 and
        // f[39] = 0x14.
        f[38] = (byte) 5330;
        f[39] = (byte) (5330 >> 8);
        f[42] = 77;
        // CRC-16 with start value 0xFFFF and reflected polynomial 0xA001, taken over bytes 1 to 71
        // so the 0x7E start byte is skipped; it is stored low byte first.
        int crc = 0xFFFF;
        for (int i = 1; i < 72; i++) {
            crc ^= f[i] & 255;
            for (int b = 0; b < 8; b++) {
                crc = (crc & 1) != 0 ? crc >>> 1 ^ 0xA001 : crc >>> 1;
            }
        }
        f[72] = (byte) crc;
        f[73] = (byte) (crc >> 8);
        f[74] = -86;
        f[75] = 85;
        BmsData bms1 = notifySplit(gatt, f);
        assertEquals(53.3f, bms1.voltage, 1e-3f);
        assertEquals(77, bms1.stateOfCharge);
    }

    @Test
    public void watchdogQueriesAJkDeviceSilentForOver8s() {
        connect("JK-B2A24S");
        DeviceConnection conn = manager.connections.get(ADDRESS);
        // With data just received, running the task queues nothing.
        conn.lastDataMs = System.currentTimeMillis();
        // run() is called directly, so the check happens synchronously and needs no looper idling.
        new MonitorTask(manager, 1).run();
        assertTrue(conn.writeQueue.isEmpty());
        // Moving the last data 9 s into the past puts the device over the 8 s silence limit, so
        // the next run queues the cell-info request at the head of the write queue.
        conn.lastDataMs -= 9000;
        new MonitorTask(manager, 1).run();
        assertArrayEquals(CELL_INFO, conn.writeQueue.peek());
    }

    @Test
    public void disconnectOfASavedSlotReconnectsAfter5s() {
        connect("JK-B2A24S");
        shadowOf(device).simulateGattConnectionChange(0, BluetoothProfile.STATE_DISCONNECTED);
        // After 4.5 s no new GATT has been opened, and by 5.5 s a second one exists, so the
        // reconnect delay falls between the two.
        idle(4500);
        assertEquals(1, shadowOf(device).getBluetoothGatts().size());
        idle(1000);
        assertEquals(2, shadowOf(device).getBluetoothGatts().size());
    }

    @Test
    public void scanListsADeviceOnceAndStopsAtTheTimeout() {
        ShadowBluetoothLeScanner scanner = shadowOf(adapter.getBluetoothLeScanner());
        // The two results come from the same device with different signal strengths, so the single
        // list entry shows duplicates are merged by address.
        scanner.addScanResult(new ScanResult(device, null, -60, 1L));
        scanner.addScanResult(new ScanResult(device, null, -70, 2L));
        m0.v_2 list = new m0.v_2();
        c0.e1_2 scanning = c0.s_2.a(Boolean.FALSE);
        BluetoothManager2.toggleScan(manager, list, scanning);
        // The results are already in the list when toggleScan returns, without any idling.
        assertEquals(1, list.size());
        assertEquals(ADDRESS, ((DiscoveredDevice) list.get(0)).address);
        assertTrue((Boolean) scanning.getValue());
        // Idling 15 s reaches the scan timeout, which clears the callback field, resets the flag
        // and unregisters from the scanner.
        idle(15000);
        assertNull(manager.scanCallback);
        assertFalse((Boolean) scanning.getValue());
        assertTrue(scanner.getScanCallbacks().isEmpty());
    }
}
