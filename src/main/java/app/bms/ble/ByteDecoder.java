package app.bms.ble;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Reads little-endian integers from a fixed byte array, choosing 16 or 32 bits by kind; the
 * superclass is given 1 because invoke takes one argument.
 */
public final class ByteDecoder extends Lambda implements Function1 {
    public final int kind;
    public final byte[] data;

    public ByteDecoder(byte[] data, int kind) {
        super(1);
        this.kind = kind;
        this.data = data;
    }

    // Little-endian read at the offset: 16 bits for kinds 0 and 2, 32 bits otherwise
    public final Integer decode(int offset) {
        byte[] data = this.data;
        switch (this.kind) {
            case 0:
                // Example: bytes 0x34 then 0x12 at offset give 0x1234, 4660. The caller must keep
                // offset+1 (or offset+3) inside data.
                return Integer.valueOf(((data[offset + 1] & 255) << 8) | (data[offset] & 255));
            case 1:
                // A top byte of 0x80 or more gives a negative Integer, since four bytes fill the
                // whole int.
                return Integer.valueOf(((data[offset + 3] & 255) << 24) | (data[offset] & 255) | ((data[offset + 1] & 255) << 8) | ((data[offset + 2] & 255) << 16));
            case 2:
                return Integer.valueOf((data[offset] & 255) | ((data[offset + 1] & 255) << 8));
            default:
                return Integer.valueOf((data[offset] & 255) | ((data[offset + 3] & 255) << 24) | ((data[offset + 2] & 255) << 16) | ((data[offset + 1] & 255) << 8));
        }
    }

    @Override // Function1
    public final Object invoke(Object offset) {
        // All kinds take the same path; offset must be a non-null Number.
        switch (this.kind) {
            case 0:
                return decode(((Number) offset).intValue());
            case 1:
                return decode(((Number) offset).intValue());
            case 2:
                return decode(((Number) offset).intValue());
            default:
                return decode(((Number) offset).intValue());
        }
    }
}
