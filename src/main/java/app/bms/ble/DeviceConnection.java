/*
 * Per-device state for one GATT link: the handle, its BMS slot, the discovered characteristics,
 * the detected protocol, a queue of outgoing frames and timing counters. Tasks posted by
 * BluetoothManager2 read and change these public fields directly. writePending is volatile because
 * posted tasks check and clear it. equals, hashCode and toString cover every field.
 */
package app.bms.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;


import java.util.concurrent.ConcurrentLinkedQueue;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceConnection {
    public final BluetoothGatt gatt;
    /**
     * Slot number passed through from connectDevice; it is fixed for the life of the connection.
     */
    public final int bmsIndex;
    public BluetoothGattCharacteristic notifyChar;
    /**
     * Null until set; MonitorTask skips any connection whose writeChar is still null.
     */
    public BluetoothGattCharacteristic writeChar;
    /**
     * Starts as UNKNOWN, and the watchdog in MonitorTask sends nothing to UNKNOWN connections.
     */
    public BmsType bmsType;
    public final ConcurrentLinkedQueue<byte[]> writeQueue;
    public volatile boolean writePending;
    public boolean initSent;
    /**
     * Zero means no data has been received yet; MonitorTask treats zero, or a gap over 8000 ms, as
     * stale.
     */
    public long lastDataMs;
    public int legacyTelemetryLen;
    public int jkSequence;

    public DeviceConnection(BluetoothGatt gatt, int bmsIndex) {
        this.gatt = gatt;
        this.bmsIndex = bmsIndex;
        notifyChar = null;
        writeChar = null;
        bmsType = BmsType.UNKNOWN;
        writeQueue = new ConcurrentLinkedQueue<>();
        writePending = false;
        initSent = false;
        lastDataMs = 0;
        legacyTelemetryLen = 0;
        jkSequence = 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeviceConnection)) return false;
        DeviceConnection that = (DeviceConnection) other;
        if (!Intrinsics.areEqual(gatt, that.gatt)) return false;
        if (bmsIndex != that.bmsIndex) return false;
        if (!Intrinsics.areEqual(notifyChar, that.notifyChar)) return false;
        if (!Intrinsics.areEqual(writeChar, that.writeChar)) return false;
        if (bmsType != that.bmsType) return false;
        // ConcurrentLinkedQueue keeps Object identity equality, so two connections are equal only
        // when they share the same queue instance.
        if (!Intrinsics.areEqual(writeQueue, that.writeQueue)) return false;
        if (writePending != that.writePending) return false;
        if (initSent != that.initSent) return false;
        if (lastDataMs != that.lastDataMs) return false;
        if (legacyTelemetryLen != that.legacyTelemetryLen) return false;
        return jkSequence == that.jkSequence;
    }

    @Override
    public final int hashCode() {
        // gatt must be non-null here. The constants 1231 and 1237 and the long fold match
        // Boolean.hashCode and Long.hashCode. Because mutable fields feed the hash, it changes
        // whenever, for example, lastDataMs is updated.
        int result = gatt.hashCode();
        result = 31 * result + bmsIndex;
        result = 31 * result + (notifyChar == null ? 0 : notifyChar.hashCode());
        result = 31 * result + (writeChar == null ? 0 : writeChar.hashCode());
        result = 31 * result + bmsType.hashCode();
        result = 31 * result + writeQueue.hashCode();
        result = 31 * result + (writePending ? 1231 : 1237);
        result = 31 * result + (initSent ? 1231 : 1237);
        result = 31 * result + (int) (lastDataMs ^ (lastDataMs >>> 32));
        result = 31 * result + legacyTelemetryLen;
        result = 31 * result + jkSequence;
        return result;
    }

    @Override
    public final String toString() {
        return "DeviceConnection(gatt=" + gatt + ", bmsIndex=" + bmsIndex + ", notifyChar=" + notifyChar
                + ", writeChar=" + writeChar + ", bmsType=" + bmsType + ", writeQueue=" + writeQueue
                + ", writePending=" + writePending + ", initSent=" + initSent + ", lastDataMs=" + lastDataMs
                + ", legacyTelemetryLen=" + legacyTelemetryLen + ", jkSequence=" + jkSequence + ")";
    }
}
