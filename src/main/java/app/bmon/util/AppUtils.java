package app.bmon.util;

import app.bms.ble.ByteDecoder;
import ui.model.BmsData;

/**
 * The frame decoders: JK "NW" records, JK BLE 55 AA EB 90 cell info and ANT 7E A1 status. Each
 * gives null when the frame's checksum fails or the frame carries no telemetry. temperature1 and
 * temperature2 are the pack probes, temperature3 the MOSFETs.
 */
public final class AppUtils {

    /** Decodes a JK "NW" frame; its length field counts itself, so the frame is length + 2 bytes. */
    public static BmsData decodeJk(byte[] frame) {
        int total = be16(frame, 2) + 2;
        if (total < 20 || frame.length < total || (frame[total - 5] & 255) != 0x68) {
            return null;
        }
        // The last two bytes hold the 16-bit sum of every byte from the header to the end flag.
        int sum = 0;
        for (int i = 0; i < total - 4; i++) {
            sum += frame[i] & 255;
        }
        if ((sum & 0xFFFF) != be16(frame, total - 2)) {
            return null;
        }
        // Records (an id byte, then a big-endian value) run from byte 11 up to the record number;
        // numeric values are kept by id, and an unknown id ends the walk.
        int[] rec = new int[256];
        int[] cells = new int[0];
        int i = 11;
        while (i < total - 9) {
            int id = frame[i] & 255;
            if (id == 0x79) {
                // A byte count, then cell number + mV triplets
                cells = new int[(frame[i + 1] & 255) / 3];
                for (int k = 0; k < cells.length; k++) {
                    cells[k] = be16(frame, i + 3 + 3 * k);
                }
                i += 2 + (frame[i + 1] & 255);
                continue;
            }
            int len = nwLength(id);
            if (len < 0) {
                break;
            }
            rec[id] = len == 1 ? frame[i + 1] & 255 : len == 2 ? be16(frame, i + 1) : len == 4 ? be16(frame, i + 1) << 16 | be16(frame, i + 3) : 0;
            i += 1 + len;
        }
        float voltage = rec[0x83] / 100f;
        // Protocol version 0xC0 = 1: bit 15 set is charge; otherwise 10000 is 0 A and less is charge.
        int raw = rec[0x84];
        float current = rec[0xC0] == 1 ? ((raw & 0x8000) != 0 ? 1 : -1) * (raw & 0x7FFF) / 100f : (10000 - raw) / 100f;
        float capacity = rec[0xAA];
        int soc = rec[0x85];
        return new BmsData("", "JK BMS TLV", true, voltage, current, Math.abs(voltage * current) / 1000f,
                nwTemperature(rec[0x81]), nwTemperature(rec[0x82]), nwTemperature(rec[0x80]), soc, cells.length,
                cells, rec[0x87], capacity, capacity * soc / 100f, current > 0.5f, current < -0.5f,
                imbalance(cells), rec[0x8B]);
    }

    /** Value length of an NW record after its id byte (0x79 aside), or -1 for an unknown id. */
    private static int nwLength(int id) {
        switch (id) {
            case 0x85: case 0x86: case 0x9D: case 0xA9: case 0xAB: case 0xAC: case 0xAE: case 0xAF:
            case 0xB1: case 0xB3: case 0xB8: case 0xC0:
                return 1;
            case 0x89: case 0xAA: case 0xB5: case 0xB6: case 0xB9:
                return 4;
            case 0xB2:
                return 10;
            case 0xB4:
                return 8;
            case 0xB7:
                return 15;
            case 0xBA:
                return 24;
            case 0x88: case 0x8D:
                return -1;
            default:
                return id >= 0x80 && id <= 0xB0 ? 2 : -1;
        }
    }

    /** NW temperature (vendor spec, dbus-serialbattery #354): above 100 is below zero, 101 = -1 °C. */
    private static float nwTemperature(int raw) {
        return raw > 99 ? 100 - raw : raw;
    }

    private static int be16(byte[] data, int offset) {
        return (data[offset] & 255) << 8 | (data[offset + 1] & 255);
    }

    /**
     * Decodes a JK BLE frame's first 300 bytes (a 320-byte frame ends with the BMS's 20-byte
     * message); only type 2, cell info, gives data.
     */
    public static BmsData decodeJkLegacy(byte[] frame) {
        if (frame.length < 300 || frame[4] != 2) {
            return null;
        }
        int sum = 0;
        for (int i = 0; i < 299; i++) {
            sum += frame[i] & 255;
        }
        if ((sum & 255) != (frame[299] & 255)) {
            return null;
        }
        // Layout rule (dbus-serialbattery): byte 287 is 0 in a 24-cell frame and set in a 32-cell
        // one, whose fields sit 16 bytes later from byte 54 and 32 bytes later from byte 112 (the
        // MOSFET temperature and the alarms excepted).
        boolean wide = frame[287] != 0;
        int s = wide ? 32 : 0;
        ByteDecoder u16 = new ByteDecoder(frame, 0);
        ByteDecoder u32 = new ByteDecoder(frame, 1);
        // Bit i of the enabled-cell mask is cell i + 1.
        int mask = u32.decode(wide ? 70 : 54);
        int[] cells = new int[Integer.bitCount(mask)];
        for (int i = 0, k = 0; k < cells.length; i++) {
            if ((mask >>> i & 1) != 0) {
                cells[k++] = u16.decode(6 + 2 * i);
            }
        }
        float voltage = u32.decode(118 + s) / 1000f;
        float current = u32.decode(126 + s) / 1000f;
        float power = (u32.decode(122 + s) & 0xFFFFFFFFL) / 1000000f;
        float mosfet = (short) (int) u16.decode(wide ? 144 : 134) / 10f;
        int alarms = wide ? u32.decode(166) : u16.decode(136);
        return new BmsData("", "JK BMS BLE", true, voltage, current, power,
                (short) (int) u16.decode(130 + s) / 10f, (short) (int) u16.decode(132 + s) / 10f, mosfet,
                frame[141 + s] & 255, cells.length, cells, u32.decode(150 + s), u32.decode(146 + s) / 1000f,
                u32.decode(142 + s) / 1000f, current > 0.5f, current < -0.5f, imbalance(cells), alarms);
    }

    /** Decodes an ANT status reply (function 0x11); other replies give null. */
    public static BmsData decodeAnt(byte[] frame) {
        int n = frame[5] & 255;
        if (frame.length < n + 10 || frame[2] != 0x11) {
            return null;
        }
        ByteDecoder u16 = new ByteDecoder(frame, 0);
        ByteDecoder u32 = new ByteDecoder(frame, 1);
        // CRC-16/MODBUS over the bytes after 7E up to the data's end, stored low byte first
        int crc = 0xFFFF;
        for (int i = 1; i < 6 + n; i++) {
            crc ^= frame[i] & 255;
            for (int b = 0; b < 8; b++) {
                crc = (crc & 1) != 0 ? crc >>> 1 ^ 0xA001 : crc >>> 1;
            }
        }
        if (crc != u16.decode(6 + n)) {
            return null;
        }
        int sensors = frame[8] & 255;
        int[] cells = new int[frame[9] & 255];
        for (int i = 0; i < cells.length; i++) {
            cells[i] = u16.decode(34 + 2 * i);
        }
        int t = 34 + 2 * cells.length;
        int o = 2 * cells.length + 2 * sensors;
        float capacity = u32.decode(50 + o) / 1000000f;
        // No cycle count is sent: it is the total cycled capacity over the design capacity.
        int cycles = capacity > 0 ? (int) (u32.decode(58 + o) / 1000f / capacity) : 0;
        // Current: 0.1 A, positive while charging; alarms: the low 32 protection bits.
        float current = (short) (int) u16.decode(40 + o) / 10f;
        return new BmsData("", "ANT BMS", true, u16.decode(38 + o) / 100f, current,
                Math.abs(u32.decode(62 + o)) / 1000f, sensors > 0 ? (short) (int) u16.decode(t) : 0f,
                sensors > 1 ? (short) (int) u16.decode(t + 2) : 0f, (short) (int) u16.decode(34 + o),
                u16.decode(42 + o), cells.length, cells, cycles, capacity, u32.decode(54 + o) / 1000000f,
                current > 0.5f, current < -0.5f, imbalance(cells), u32.decode(10));
    }

    /** A spread of more than 35 mV between the highest and lowest reporting cell. */
    private static boolean imbalance(int[] cells) {
        int max = 0;
        int min = Integer.MAX_VALUE;
        for (int v : cells) {
            if (v > 0) {
                max = Math.max(max, v);
                min = Math.min(min, v);
            }
        }
        return max - min > 35;
    }
}
