/*
 * Immutable readings of one battery pack, produced whole by each decoder and changed only by
 * building a new instance, usually through copy with a mask.
 */
package ui.model;

/**
 * One pack's readings, as the decoders and the demo feed fill them. Positions in copy follow the
 * field order below; bit i of the mask keeps the source's value of parameter i.
 */
public final class BmsData {
    public final String name;
    public final String model;
    /**
     * False makes the dashboard's slot label show OFFLINE instead of the charge.
     */
    public final boolean enabled;
    public final float voltage;
    public final float current;
    /**
     * In the test frames, power equals the magnitude of voltage times current divided by 1000, so
     * 52.30 V at -20 A gives 1.046.
     */
    public final float power;
    /**
     * Three temperature readings; the tests expect negative values too, e.g. -40 and -3.1.
     */
    public final float temperature1;
    public final float temperature2;
    public final float temperature3;
    /**
     * Whole percent; the slot label prints it with a % sign.
     */
    public final int stateOfCharge;
    public final int cellCount;
    /**
     * Stored as passed, so every copy that keeps this field shares the same array; its length need
     * not equal cellCount, as the empty pack has 20 entries and cellCount 0.
     */
    public final int[] cellVoltages;
    public final int cycles;
    public final float capacityAh;
    public final float remainingAh;
    public final boolean charging;
    public final boolean discharging;
    public final boolean cellImbalance;
    /**
     * Raw alarm bits as the decoder reads them, e.g. 0x2000 and 0x0400 in the tests.
     */
    public final int alarmFlags;

    public BmsData(String name, String model, boolean enabled, float voltage, float current, float power,
                   float temperature1, float temperature2, float temperature3, int stateOfCharge, int cellCount,
                   int[] cellVoltages, int cycles, float capacityAh, float remainingAh, boolean charging,
                   boolean discharging, boolean cellImbalance, int alarmFlags) {
        this.name = name;
        this.model = model;
        this.enabled = enabled;
        this.voltage = voltage;
        this.current = current;
        this.power = power;
        this.temperature1 = temperature1;
        this.temperature2 = temperature2;
        this.temperature3 = temperature3;
        this.stateOfCharge = stateOfCharge;
        this.cellCount = cellCount;
        this.cellVoltages = cellVoltages;
        this.cycles = cycles;
        this.capacityAh = capacityAh;
        this.remainingAh = remainingAh;
        this.charging = charging;
        this.discharging = discharging;
        this.cellImbalance = cellImbalance;
        this.alarmFlags = alarmFlags;
    }

    /** An empty pack: room for 20 cells, as the demo feed writes 20. */
    public BmsData() {
        // All readings are zero, both names are empty and the 20-entry array holds only zeros.
        this("", "", false, 0f, 0f, 0f, 0f, 0f, 0f, 0, 0, new int[20], 0, 0f, 0f, false, false, false, 0);
    }

    public static BmsData copy(BmsData src, String name, String model, boolean enabled, float voltage, float current,
                               float power, float temperature1, float temperature2, float temperature3,
                               int stateOfCharge, int cellCount, int[] cellVoltages, int cycles, float capacityAh,
                               float remainingAh, boolean charging, boolean discharging, boolean cellImbalance,
                               int alarmFlags, int mask) {
        // There are nineteen mask bits, 1 through 262144, one per parameter in field order: mask 0
        // takes every argument, and mask 524287 (all nineteen bits) gives a new instance with all
        // of src's values.
        return new BmsData(
                (mask & 1) != 0 ? src.name : name,
                (mask & 2) != 0 ? src.model : model,
                (mask & 4) != 0 ? src.enabled : enabled,
                (mask & 8) != 0 ? src.voltage : voltage,
                (mask & 16) != 0 ? src.current : current,
                (mask & 32) != 0 ? src.power : power,
                (mask & 64) != 0 ? src.temperature1 : temperature1,
                (mask & 128) != 0 ? src.temperature2 : temperature2,
                (mask & 256) != 0 ? src.temperature3 : temperature3,
                (mask & 512) != 0 ? src.stateOfCharge : stateOfCharge,
                (mask & 1024) != 0 ? src.cellCount : cellCount,
                (mask & 2048) != 0 ? src.cellVoltages : cellVoltages,
                (mask & 4096) != 0 ? src.cycles : cycles,
                (mask & 8192) != 0 ? src.capacityAh : capacityAh,
                (mask & 16384) != 0 ? src.remainingAh : remainingAh,
                (mask & 32768) != 0 ? src.charging : charging,
                (mask & 65536) != 0 ? src.discharging : discharging,
                (mask & 131072) != 0 ? src.cellImbalance : cellImbalance,
                (mask & 262144) != 0 ? src.alarmFlags : alarmFlags);
    }
}
