/*
 * Unit tests for the AppUtils frame decoders, each feeding a hand-built frame: a JK frame carrying
 * a list of records, JK BLE frames in both layouts, and an ANT frame. Each test computes the
 * frame's check value the way the decoder expects and asserts every decoded field. It then alters
 * one byte and requires a null result. put is the shared helper that lays integers into the
 * frames.
 */
package app.bmon.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ui.model.BmsData;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    /** Writes n bytes of v at offset, low byte first (big-endian when big is set). */
    private static void put(byte[] f, int offset, long v, int n, boolean big) {
        // Byte i takes bits 8i to 8i+7 of v: for put(f, 0, 0x4E57, 2, true), 0x57 goes to f[1] and
        // 0x4E to f[0]. The shift is arithmetic, so a negative value such as -31 in two bytes
        // becomes E1 FF little-endian.
        for (int i = 0; i < n; i++) {
            f[offset + (big ? n - 1 - i : i)] = (byte) (v >> 8 * i);
        }
    }

    @Test
    public void decodesJkNwRecordsAndRejectsABadChecksum() {
        int[] records = {0x79, 9, 1, 0x0C, 0xE4, 2, 0x0D, 0x0C, 3, 0x0C, 0xDA, 0x80, 0, 105, 0x81, 0, 25,
                0x82, 0, 100, 0x83, 0x14, 0x6E, 0x84, 0x07, 0xD0, 0x85, 80, 0x87, 0, 12, 0x8B, 0, 4, 0x8C, 0, 3,
                0xAA, 0, 0, 0, 100, 0xC0, 1};
        byte[] f = new byte[records.length + 20];
        put(f, 0, 0x4E57, 2, true);
        put(f, 2, f.length - 2, 2, true);
        f[8] = 6;
        f[10] = 1;
        // Records fill the bytes from 11 onward; of the 20 extra bytes, 11 lie before them and 9
        // after.
        for (int i = 0; i < records.length; i++) {
            f[11 + i] = (byte) records[i];
        }
        f[f.length - 5] = 0x68;
        // An additive checksum over every byte but the last four, with bytes read unsigned; it
        // fills the last two bytes big-endian.
        int sum = 0;
        for (int i = 0; i < f.length - 4; i++) {
            sum += f[i] & 255;
        }
        put(f, f.length - 2, sum, 2, true);
        // decodeJk returns the filled BmsData, or null when the checksum fails, as the last
        // assertion shows.
        BmsData d = AppUtils.decodeJk(f);
        assertEquals("JK BMS TLV", d.model);
        assertEquals(52.30f, d.voltage, 1e-3f);
        assertEquals(-20f, d.current, 1e-3f);
        assertEquals(1.046f, d.power, 1e-3f);
        assertEquals(25f, d.temperature1, 0f);
        assertEquals(0f, d.temperature2, 0f);
        assertEquals(-5f, d.temperature3, 0f);
        assertEquals(80, d.stateOfCharge);
        assertArrayEquals(new int[]{3300, 3340, 3290}, d.cellVoltages);
        assertEquals(3, d.cellCount);
        assertEquals(12, d.cycles);
        assertEquals(100f, d.capacityAh, 0f);
        assertEquals(80f, d.remainingAh, 1e-3f);
        assertFalse(d.charging);
        assertTrue(d.discharging);
        assertTrue(d.cellImbalance);
        assertEquals(4, d.alarmFlags);
        // Byte 20 lies inside the summed range, so the stored sum no longer matches and decoding
        // yields null.
        f[20]++;
        assertNull(AppUtils.decodeJk(f));
    }

    /**
     * A JK BLE frame of the given type with two cells, the current in mA and both MOSFET switches
     * on; the 32-cell layout marks byte 287.
     */
    private static byte[] jk02(int type, boolean wide, int currentMa) {
        // A 320-byte frame in which the wide flag moves the later fields 32 bytes on (s) and a few
        // others to other fixed offsets.
        byte[] f = new byte[320];
        int s = wide ? 32 : 0;
        put(f, 0, 0x90EBAA55L, 4, false);
        f[4] = (byte) type;
        put(f, 6, 3300, 2, false);
        put(f, 8, 3310, 2, false);
        put(f, wide ? 70 : 54, 3, 4, false);
        put(f, 118 + s, 6610, 4, false);
        put(f, 122 + s, 33050, 4, false);
        put(f, 126 + s, currentMa, 4, false);
        put(f, 130 + s, -31, 2, false);
        put(f, 132 + s, 250, 2, false);
        put(f, wide ? 144 : 134, 405, 2, false);
        put(f, wide ? 166 : 136, 0x2000, 2, false);
        f[141 + s] = 47;
        put(f, 142 + s, 47000, 4, false);
        put(f, 146 + s, 100000, 4, false);
        put(f, 150 + s, 56, 4, false);
        f[166 + s] = 1;
        f[167 + s] = 1;
        f[287] = (byte) (wide ? 1 : 0);
        // The check byte is the low 8 bits of the sum of bytes 0 to 298; the sum uses signed
        // bytes, which leaves the low 8 bits equal to those of the unsigned sum.
        int sum = 0;
        for (int i = 0; i < 299; i++) {
            sum += f[i];
        }
        f[299] = (byte) sum;
        return f;
    }

    @Test
    public void decodesJkBleCellInfoInBothLayoutsAndNothingElse() {
        BmsData d = AppUtils.decodeJkLegacy(jk02(2, true, -5000));
        assertEquals("JK BMS BLE", d.model);
        assertEquals(6.61f, d.voltage, 1e-3f);
        assertEquals(-5f, d.current, 1e-3f);
        assertEquals(0.03305f, d.power, 1e-6f);
        assertEquals(-3.1f, d.temperature1, 1e-3f);
        assertEquals(25f, d.temperature2, 1e-3f);
        assertEquals(40.5f, d.temperature3, 1e-3f);
        assertEquals(47, d.stateOfCharge);
        assertArrayEquals(new int[]{3300, 3310}, d.cellVoltages);
        assertEquals(2, d.cellCount);
        assertEquals(56, d.cycles);
        assertEquals(100f, d.capacityAh, 1e-3f);
        assertEquals(47f, d.remainingAh, 1e-3f);
        assertFalse(d.cellImbalance);
        assertEquals(0x2000, d.alarmFlags);
        // The wide and narrow frames must decode to the same values; only their offsets differ.
        BmsData narrow = AppUtils.decodeJkLegacy(jk02(2, false, -5000));
        assertEquals(6.61f, narrow.voltage, 1e-3f);
        assertEquals(40.5f, narrow.temperature3, 1e-3f);
        assertArrayEquals(new int[]{3300, 3310}, narrow.cellVoltages);
        // A type-1 frame with a valid check byte must still yield null.
        assertNull(AppUtils.decodeJkLegacy(jk02(1, true, -5000)));
        byte[] bad = jk02(2, true, -5000);
        // Altering the check byte itself must also be rejected.
        bad[299]++;
        assertNull(AppUtils.decodeJkLegacy(bad));
    }

    @Test
    public void jkBleChargingAndDischargingFollowTheCurrentNotTheSwitches() {
        // All three frames have both switches on and differ only in current: -20000 mA means
        // discharging, 8000 mA charging, and 200 mA neither.
        BmsData discharging = AppUtils.decodeJkLegacy(jk02(2, true, -20000));
        assertFalse(discharging.charging);
        assertTrue(discharging.discharging);
        BmsData charging = AppUtils.decodeJkLegacy(jk02(2, true, 8000));
        assertTrue(charging.charging);
        assertFalse(charging.discharging);
        BmsData idle = AppUtils.decodeJkLegacy(jk02(2, true, 200));
        assertFalse(idle.charging);
        assertFalse(idle.discharging);
    }

    @Test
    public void decodesAntStatusAndRejectsABadCrc() {
        // Two cells and two sensors: o = 8, data length 106 + 8
        int o = 8;
        byte[] f = new byte[124];
        put(f, 0, 0x11A17EL, 3, false);
        f[5] = (byte) (f.length - 10);
        f[8] = 2;
        f[9] = 2;
        put(f, 10, 0x0400, 4, false);
        put(f, 34, 3300, 2, false);
        put(f, 36, 3350, 2, false);
        put(f, 38, -40, 2, false);
        put(f, 40, 21, 2, false);
        put(f, 34 + o, 35, 2, false);
        put(f, 38 + o, 665, 2, false);
        put(f, 40 + o, -123, 2, false);
        put(f, 42 + o, 91, 2, false);
        f[46 + o] = 1;
        f[47 + o] = 1;
        put(f, 50 + o, 280000000, 4, false);
        put(f, 54 + o, 252602000, 4, false);
        put(f, 58 + o, 4862650, 4, false);
        put(f, 62 + o, -82, 4, false);
        // A CRC-16 with the reflected polynomial 0xA001 and start value 0xFFFF (the Modbus form),
        // over bytes 1 to length-5; it is stored little-endian just ahead of the two-byte trailer.
        int crc = 0xFFFF;
        for (int i = 1; i < f.length - 4; i++) {
            crc ^= f[i] & 255;
            for (int b = 0; b < 8; b++) {
                crc = (crc >>> 1) ^ ((crc & 1) * 0xA001);
            }
        }
        put(f, f.length - 4, crc, 2, false);
        put(f, f.length - 2, 0x55AA, 2, false);
        BmsData d = AppUtils.decodeAnt(f);
        assertEquals("ANT BMS", d.model);
        assertEquals(6.65f, d.voltage, 1e-3f);
        assertEquals(-12.3f, d.current, 1e-3f);
        assertEquals(0.082f, d.power, 1e-6f);
        assertEquals(-40f, d.temperature1, 0f);
        assertEquals(21f, d.temperature2, 0f);
        assertEquals(35f, d.temperature3, 0f);
        assertEquals(91, d.stateOfCharge);
        assertArrayEquals(new int[]{3300, 3350}, d.cellVoltages);
        assertEquals(2, d.cellCount);
        assertEquals(17, d.cycles);
        assertEquals(280f, d.capacityAh, 1e-3f);
        assertEquals(252.602f, d.remainingAh, 1e-3f);
        assertFalse(d.charging);
        assertTrue(d.discharging);
        assertTrue(d.cellImbalance);
        assertEquals(0x0400, d.alarmFlags);
        // Byte 40 is inside the CRC range, so the stored CRC no longer matches and decodeAnt
        // returns null.
        f[40]++;
        assertNull(AppUtils.decodeAnt(f));
    }
}
