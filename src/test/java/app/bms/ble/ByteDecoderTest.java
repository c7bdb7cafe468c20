/*
 * Checks that ByteDecoder reads little-endian values from a byte array, both as a Kotlin Function1
 * through invoke and through decode.
 */
package app.bms.ble;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ByteDecoderTest {
    /**
     * The bytes 34 12 read low byte first give 0x1234, so a big-endian reading would fail the
     * test.
     */
    private final byte[] data = {0x34, 0x12, (byte) 0xFF, (byte) 0x80, 0x01};

    @Test
    public void readsLittleEndianWordsAsAKotlinFunction() {
        kotlin.jvm.functions.Function1 u16 = new ByteDecoder(data, 0);
        assertEquals(0x1234, u16.invoke(0));
        assertEquals(0x80FF, new ByteDecoder(data, 2).invoke(2));
    }

    @Test
    public void readsSignedLittleEndianLongWords() {
        // decode(1) reads the four bytes 12 FF 80 01 from index 1, giving 0x0180FF12; the int cast
        // keeps the sign bit of 0x80FF1234.
        assertEquals(0x80FF1234, (int) new ByteDecoder(data, 1).decode(0));
        assertEquals(0x0180FF12, (int) new ByteDecoder(data, 3).decode(1));
    }
}
